package fr.pcsoft.wdjava.ws;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDProcedure;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.ws.element.ComplexType;
import fr.pcsoft.wdjava.ws.element.ElementDecl;
import fr.pcsoft.wdjava.ws.element.Releasable;
import fr.pcsoft.wdjava.ws.element.SchemaNode;
import fr.pcsoft.wdjava.ws.element.SchemaType;
import fr.pcsoft.wdjava.ws.soap.SoapNode;
import fr.pcsoft.wdjava.ws.soap.SoapStruct;
import fr.pcsoft.wdjava.ws.wsdl.WsdlDefinition;

import java.util.HashMap;

/**
 * Entité XSD d'un Webservice : un élément (ou un message) décrit par le WSDL et sa valeur SOAP. Les sous-éléments
 * se lisent par leur nom (entite.membre) ; un élément répété est une collection d'entités (XsdElementList).
 */
public class WDWSEntiteXSD extends WDObjet
{
	/** La description WSDL de l'entité. */
	WsdlDefinition definition;
	/** L'élément décrit ; null pour un message (ses sous-éléments sont les éléments globaux de ses parts). */
	SchemaNode elementType;
	/** La valeur SOAP ; créée à la première utilisation. */
	SoapNode node = null;
	/** Les sous-entités déjà demandées. */
	Releasable holder = new Enfants();

	public WDWSEntiteXSD(WsdlDefinition definition, SchemaNode elementType)
	{
		this.definition = definition;
		this.elementType = elementType;
	}

	/** Le message d'entrée de la méthode : il contient l'élément global de ce nom (forme document/literal). */
	public WDWSEntiteXSD(WsdlDefinition definition, String methodName)
	{
		this.definition = definition;
		SchemaNode element = definition.resolveDescriptor(methodName);
		if (element == null)
		{
			WDErreurManager.raise("La méthode <" + methodName + "> n'est pas décrite par le Webservice <" + definition.getName() + ">.");
		}
		SoapStruct message = new SoapStruct(1);
		SoapNode valeur = element.resolveType().createValue();
		valeur.setName(element.getName());
		message.addProperty(valeur);
		this.node = message;
	}

	/** Une entité message (sans élément décrit) sur une valeur déjà construite : la réponse d'un appel. */
	WDWSEntiteXSD(WsdlDefinition definition, SoapNode message)
	{
		this.definition = definition;
		this.node = message;
	}

	public final SchemaNode getElementType()
	{
		return elementType;
	}

	/** Le type de l'entité. */
	public SchemaType getDescriptor()
	{
		return elementType != null ? elementType.resolveType() : null;
	}

	/** Le nom du type de l'entité (celui de l'élément pour un type anonyme). */
	public String getTypeName()
	{
		SchemaType type = getDescriptor();
		return type != null && type.getName().length() > 0 ? type.getName() : elementType != null ? elementType.getName() : "";
	}

	@Override
	public String getNomType()
	{
		return "xsdEntité " + getTypeName();
	}

	/** Après un changement de type : la valeur et les sous-entités seront recréées. */
	void reinitialize()
	{
		node = null;
		holder = new Enfants();
	}

	/** Crée la valeur SOAP vide de l'élément. */
	void initNode()
	{
		node = elementType.resolveType().createValue();
		node.setName(elementType.getName());
	}

	final SoapNode getNode()
	{
		return node;
	}

	private SoapNode getOrCreateNode()
	{
		if (node == null && elementType != null)
		{
			initNode();
		}
		return node;
	}

	/**
	 * Le sous-élément de ce nom, null s'il n'existe pas ; un élément qui peut se répéter est rendu comme une
	 * collection de ses occurrences.
	 */
	public WDWSEntiteXSD getChild(String name)
	{
		Enfants enfants = (Enfants) holder;
		WDWSEntiteXSD enfant = enfants.get(name);
		if (enfant != null)
		{
			return enfant;
		}
		SoapNode valeur = getOrCreateNode();
		SchemaNode descripteur = null;
		SchemaType type = getDescriptor();
		if (type instanceof ComplexType)
		{
			descripteur = ((ComplexType) type).getElement(name);
		}
		else if (elementType == null)
		{
			descripteur = definition.resolveDescriptor(name);
		}
		if (descripteur instanceof ElementDecl && ((ElementDecl) descripteur).getMaxOccurs() != 1 && valeur instanceof SoapStruct)
		{
			enfant = new XsdElementList(this, definition, elementType, descripteur);
		}
		else
		{
			SoapNode valeurEnfant = valeur instanceof SoapStruct ? ((SoapStruct) valeur).findProperty(name, false) : null;
			if (valeurEnfant == null)
			{
				return null;
			}
			enfant = new WDWSEntiteXSD(definition, descripteur);
			enfant.node = valeurEnfant;
		}
		enfants.put(name, enfant);
		return enfant;
	}

	/** Le sous-élément de ce nom (entite.membre). */
	public WDObjet getElement(String name, boolean bLoadIfNotExists)
	{
		return getChild(name);
	}

	@Override
	public WDObjet get(String membre)
	{
		WDWSEntiteXSD enfant = getChild(membre);
		if (enfant == null)
		{
			WDErreurManager.raise("L'élément <" + membre + "> n'existe pas dans " + getNomType() + ".");
		}
		return enfant;
	}

	@Override
	public String getString()
	{
		SoapNode valeur = getOrCreateNode();
		WDObjet objet = valeur != null ? valeur.getObject() : null;
		return objet != null ? objet.getString() : "";
	}

	@Override
	public void setValeur(WDObjet valeur)
	{
		SoapNode cible = getOrCreateNode();
		WDObjet source = valeur.getValeur();
		if (source instanceof WDWSEntiteXSD)
		{
			SoapNode valeurSource = ((WDWSEntiteXSD) source).getOrCreateNode();
			if (valeurSource instanceof SoapStruct)
			{
				cible.matches(valeurSource);
			}
			else
			{
				cible.setObject(valeurSource.getObject());
			}
		}
		else
		{
			cible.setObject(source);
		}
		holder.release();
	}

	@Override
	public void release()
	{
		super.release();
		if (holder != null)
		{
			holder.release();
		}
		node = null;
		definition = null;
		elementType = null;
	}

	// --------------------------------------------------------------- collection : seul un élément répété en est une

	private void pasUneCollection()
	{
		WDErreurManager.raise("L'entité " + getNomType() + " n'est pas un élément répété : ce n'est pas un tableau.");
	}

	public int addElement(WDObjet newElement, int numPos)
	{
		pasUneCollection();
		return 0;
	}

	public int addElements(WDObjet... newElements)
	{
		pasUneCollection();
		return 0;
	}

	public void addElementsAt(WDObjet ptElm, WDObjet... newObjets)
	{
		pasUneCollection();
	}

	public WDObjet createElement()
	{
		pasUneCollection();
		return null;
	}

	public void insertElement(int elementPosition, int elementCount)
	{
		pasUneCollection();
	}

	public int callMethod(WDProcedure leProc, int typeRetour, int nParams, WDObjet[] aParams)
	{
		pasUneCollection();
		return 0;
	}

	public int callIndexed(int numPos, WDObjet[] aParams)
	{
		pasUneCollection();
		return 0;
	}

	public void assignValue(WDObjet theValue)
	{
		setValeur(theValue);
	}

	/** VariableRAZ : la valeur SOAP est remise à vide. */
	public void reset()
	{
		if (node != null)
		{
			node.reset();
		}
	}

	public boolean isSequence()
	{
		return false;
	}

	public int getTypeElement()
	{
		return 0;
	}

	public Class getElementClass()
	{
		return null;
	}

	public void removeAll()
	{
		pasUneCollection();
	}

	public void removeLast()
	{
		pasUneCollection();
	}

	public void moveElement(int fromIdx, int toIdx)
	{
		pasUneCollection();
	}

	public void replaceElement(WDObjet e1, WDObjet e2, int nIdxInstance)
	{
		pasUneCollection();
	}

	public void setElementAt(int nIdx, WDProcedure pt)
	{
		pasUneCollection();
	}

	public int indexOf(WDObjet elmtToSearch)
	{
		pasUneCollection();
		return 0;
	}

	public IWDParcours createIterator(WDObjet dPremier, WDObjet dDernier, WDObjet dAutreBornesOuPas, WDObjet dExpressionFiltre, boolean bFromProcedure, boolean bLargeurDAbord)
	{
		pasUneCollection();
		return null;
	}

	public WDObjet getElementByKey(String strCle, boolean bLoadIfNotExists)
	{
		return getElement(strCle, bLoadIfNotExists);
	}

	public WDEntier4 getOccurrence()
	{
		return new WDEntier4(getOrCreateNode() != null ? 1 : 0);
	}

	/** Les sous-entités déjà demandées, par nom. */
	private static final class Enfants extends HashMap<String, WDWSEntiteXSD> implements Releasable
	{
		@Override
		public void release()
		{
			clear();
		}
	}
}
