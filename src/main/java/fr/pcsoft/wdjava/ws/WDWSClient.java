/*
 * Calls an operation of a SOAP service described by a WSDL definition and returns the output
 * message as an XSD entity. The constructor looks up the named service group once. invoquerMethode
 * then picks the first port of that group whose binding has a SOAP version and defines the
 * operation, and fills the request body part by part from the arguments. It sends the request to
 * the address set through Adresse, or else to the port's address, and matches the response body
 * against an empty message built from the operation's return description. release frees the
 * definition and clears the reference.
 */
package fr.pcsoft.wdjava.ws;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.ws.element.SchemaNode;
import fr.pcsoft.wdjava.ws.element.SchemaType;
import fr.pcsoft.wdjava.ws.soap.SoapNode;
import fr.pcsoft.wdjava.ws.soap.SoapRequestBuilder;
import fr.pcsoft.wdjava.ws.soap.SoapStruct;
import fr.pcsoft.wdjava.ws.soap.SoapTransport;
import fr.pcsoft.wdjava.ws.wsdl.BindingStyle;
import fr.pcsoft.wdjava.ws.wsdl.HeaderList;
import fr.pcsoft.wdjava.ws.wsdl.OperationDef;
import fr.pcsoft.wdjava.ws.wsdl.ParameterArray;
import fr.pcsoft.wdjava.ws.wsdl.SoapBinding;
import fr.pcsoft.wdjava.ws.wsdl.SoapOperation;
import fr.pcsoft.wdjava.ws.wsdl.WsdlDefinition;
import fr.pcsoft.wdjava.ws.wsdl.XmlAttribute;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

/**
 * Client d'un service SOAP décrit par un WSDL : appelle une opération avec ses paramètres (entités XSD ou valeurs
 * WLanguage) et rend la réponse comme une entité XSD (le message de sortie, dont les sous-éléments se lisent par nom).
 */
public class WDWSClient extends WDObjet
{
	private WsdlDefinition definition;
	private final HeaderList service;
	/** L'adresse du service (..Adresse) ; celle du port du WSDL si elle n'est pas donnée. */
	private String adresse = null;

	public WDWSClient(WsdlDefinition definition, String serviceName)
	{
		this.definition = definition;
		this.service = definition.findGroup(serviceName);
		if (this.service == null)
		{
			WDErreurManager.raise("Le service <" + serviceName + "> n'est pas décrit par le Webservice <" + definition.getName() + ">.");
		}
	}

	/** La description WSDL du service. */
	public final WsdlDefinition getDescription()
	{
		return definition;
	}

	/**
	 * Appelle la méthode : chaque paramètre remplit la part de même rang du message d'entrée. Rend le message de
	 * sortie (null pour une opération sans réponse).
	 */
	public WDObjet invoquerMethode(String methodName, WDObjet... parametres)
	{
		SoapOperation operation = null;
		String url = adresse;
		// Ports are tried in order; a port whose binding has no SOAP version is skipped, and the
		// first one defining the operation is kept.
		for (XmlAttribute port : service.getHeaders())
		{
			SoapBinding binding = port.getOwner();
			operation = binding != null && binding.getSoapVersion() != null ? binding.findOperation(methodName) : null;
			if (operation != null)
			{
				// An address set through Adresse takes precedence over the port's own address.
				url = url != null ? url : port.getValue();
				break;
			}
		}
		if (operation == null || operation.getOwner() == null)
		{
			WDErreurManager.raise("La méthode <" + methodName + "> n'existe pas dans le service <" + definition.getName() + ">.");
		}
		OperationDef description = operation.getOwner();
		// In document style each part is qualified with the port's namespace; in rpc style parts
		// carry no namespace.
		boolean document = operation.getStyle() == BindingStyle.DOCUMENT;
		String namespace = description.getPort().getNamespaceScope().getNamespace();

		SoapRequestBuilder requete = new SoapRequestBuilder(operation, null, null);
		SoapObject corps = requete.getBody();
		ParameterArray parametresWS = description.getParameters();
		// One part per declared parameter: extra arguments are ignored, and a missing one leaves
		// the part's freshly created value.
		for (int i = 0; i < parametresWS.names.length; i++)
		{
			SoapNode valeur = null;
			WDObjet parametre = i < parametres.length ? parametres[i].getValeur() : null;
			// An XSD entity that already holds a node is sent as it is; any other value is copied
			// into a new value of the part's declared type.
			if (parametre instanceof WDWSEntiteXSD && ((WDWSEntiteXSD) parametre).getNode() != null)
			{
				valeur = ((WDWSEntiteXSD) parametre).getNode();
			}
			else
			{
				valeur = parametresWS.values[i].createValue();
				if (parametre != null)
				{
					valeur.setObject(parametre);
				}
			}
			PropertyInfo info = new PropertyInfo();
			info.name = parametresWS.names[i];
			info.namespace = document ? namespace : null;
			// A value that holds nothing is flagged NIL.
			info.flags = valeur.isNull() ? PropertyInfo.NIL : 0;
			corps.addProperty(info, valeur.getValue());
		}

		try
		{
			new SoapTransport(url).execute(requete);
		}
		catch (WDWSException e)
		{
			// A transport failure becomes a WLanguage error carrying the exception message.
			WDErreurManager.raise(e.getMessage());
		}
		// A one-way operation has no response to read, so no message is returned.
		if (description.isOneWay())
		{
			return null;
		}

		// Le message de sortie : l'élément de la réponse (document) ou la part de retour (rpc)
		Object reponse = requete.getEnvelope().bodyIn;
		Object retour = description.getReturnValue();
		SoapStruct message = new SoapStruct(1);
		// The expected message holds one value: for an element return it has the element's
		// resolved type and name; for a type return it is named after the first property of the
		// root element's type.
		if (retour instanceof SchemaNode)
		{
			SoapNode valeur = ((SchemaNode) retour).resolveType().createValue();
			valeur.setName(((SchemaNode) retour).getName());
			message.addProperty(valeur);
		}
		else if (retour instanceof SchemaType && ((SchemaType) retour).createValue() != null)
		{
			SoapNode valeur = ((SchemaType) retour).createValue();
			valeur.setName(description.getRootElement().getType().getProperty(0).getName());
			message.addProperty(valeur);
		}
		// Matching happens only when a body arrived and a return value was described; otherwise
		// the returned entity wraps an empty message.
		if (reponse != null && message.getPropertyCount() > 0)
		{
			// In document style the body is matched against the single returned value, in rpc
			// style against the whole message.
			if (document)
			{
				message.getPropertyAt(0).matches(reponse);
			}
			else
			{
				message.matches(reponse);
			}
		}
		return new WDWSEntiteXSD(definition, message);
	}

	@Override
	public WDObjet getProp(EWDPropriete propriete)
	{
		if (propriete == EWDPropriete.PROP_ADRESSE)
		{
			// An unset address reads as an empty string, while calls still use the port's address.
			return new WDChaineU(adresse != null ? adresse : "");
		}
		return super.getProp(propriete);
	}

	@Override
	public void setProp(EWDPropriete propriete, WDObjet valeur)
	{
		if (propriete == EWDPropriete.PROP_ADRESSE)
		{
			// The string is kept and used by every following call.
			adresse = valeur.getString();
			return;
		}
		super.setProp(propriete, valeur);
	}

	@Override
	public String getString()
	{
		// After release the client reads as an empty string.
		return definition != null ? definition.getName() : "";
	}

	@Override
	public void release()
	{
		super.release();
		// The definition is released once and the reference cleared, so a second release frees
		// nothing more.
		if (definition != null)
		{
			definition.release();
			definition = null;
		}
	}
}
