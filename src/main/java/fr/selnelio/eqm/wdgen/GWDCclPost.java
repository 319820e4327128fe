/*
 * Sends an HTTP request built from state inherited from GWDCclWebService: m_sURL, m_nPort and
 * m_taParam feed the URL of m_Entree, and the reply lands in m_Sortie. The caller must place the
 * body in m_Entree's content before calling mt_Envoie; if the content is empty, the call fails
 * with "No data to send". Every outcome is reported through the GWDCclResultat argument:
 * m_bResultat holds success, m_sMessage holds a localized message, and m_vParam holds the decoded
 * JSON reply or a Resultat/valeur flag. The class adds no members of its own, so all lookups go to
 * the parent.
 */
package fr.selnelio.eqm.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIHttp;
import fr.pcsoft.wdjava.api.WDAPINet;
import fr.pcsoft.wdjava.api.WDAPIVariant;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.parcours.WDParcoursFactory;
import fr.pcsoft.wdjava.core.poo.WDPropriete;
import fr.pcsoft.wdjava.core.types.WDChaineMultilangue;
import fr.pcsoft.wdjava.core.types.WDChaineU;

class GWDCclPost extends GWDCclWebService
{
	public GWDCclPost()
	{
		initExecConstructeurClasse();
		finExecConstructeurClasse();
	}

	@Override
	public void fWD_mt_Envoie( WDObjet paramChemin, WDObjet paramResultat )
	{
		// initExecMethodeClasse is paired with finExecMethodeClasse in the finally block, so the
		// pairing holds on every exit, including the early return and any exception.
		initExecMethodeClasse( "mt_Envoie" );
		try
		{
			WDObjet var_chemin = WDParametre.traiterParametre( paramChemin, 1, false, 16 );
			// The second argument must be a GWDCclResultat. Every outcome below writes into it
			// rather than returning a value.
			WDObjet var_resultat = WDParametre.traiterParametreClasse( paramResultat, 2, false,
					GWDCclResultat.class, 37 );
			IWDParcours parcours = null;
			WDObjet varParcours = null;
			WDChaineU indice = null;
			// When no Internet connection is detected, no request is built or sent. The result is
			// set to false with a connection message, and m_vParam's Resultat.valeur is also set
			// to false.
			if ( !WDAPINet.internetConnecte().getBoolean() )
			{
				var_resultat.checkType( GWDCclResultat.class ).mWD_m_bResultat.setValeur( false );
				var_resultat.checkType( GWDCclResultat.class ).mWD_m_sMessage.setValeur( WDChaineMultilangue.getString(
						"Connection failed. Verify Internet connection.", "Erreur de connexion. Vérifier votre connexion Internet.",
						"Connection failed. Verify Internet connection." ) );
				var_resultat.checkType( GWDCclResultat.class ).mWD_m_vParam.get( "Resultat" ).get( "valeur" ).setValeur( false );
			}
			else
			{
				// Drop the leading slash of the path
				if ( WDAPIChaine.gauche( var_chemin, 1 ).opEgal( "/", 0 ) )
				{
					// milieu from position 2 keeps everything after the first character, so
					// "/api/x" becomes "api/x". Only one slash is removed, so "//x" becomes "/x".
					var_chemin
							.setValeur( WDAPIChaine.milieu( var_chemin, 2 ) );
				}
				mWD_m_Entree
						.setProp(
								EWDPropriete.PROP_URL,
								( mWD_m_sURL
										.opPlus( ":" ) )
										.opPlus( mWD_m_nPort )
										.opPlus( "/" )
										.opPlus( var_chemin ) );
				// The body is checked only after the URL has been written. An empty body therefore
				// still leaves m_Entree holding the new URL when the method returns through the
				// finally block.
				if ( mWD_m_Entree.getProp( EWDPropriete.PROP_CONTENU )
						.opEgal( "", 0 ) )
				{
					var_resultat.checkType( GWDCclResultat.class ).mWD_m_bResultat.setValeur( false );
					var_resultat.checkType( GWDCclResultat.class ).mWD_m_sMessage.setValeur( WDChaineMultilangue.getString(
							"No data to send", "Donnée manquante", "No data to send" ) );
					var_resultat.checkType( GWDCclResultat.class ).mWD_m_vParam.get( "Resultat" ).get( "valeur" ).setValeur(
							false );
					return;
				}
				// A query string is added only when m_taParam holds at least one entry; with zero
				// entries the URL keeps no "?".
				if ( mWD_m_taParam.getProp( EWDPropriete.PROP_OCCURRENCE )
						.opSup( 0 ) )
				{
					// Append the parameters as a query string: ?key=value&key=value
					mWD_m_Entree
							.opIncProp(
									EWDPropriete.PROP_URL,
									new WDChaineU( "?" ) );
					try
					{
						// The traversal puts each key into indice and each value into the
						// traversal variable, and every pair is appended as "key=value&". For
						// example, a=1 and b=2 give "?a=1&b=2&", and the final '&' is cut
						// afterwards.
						varParcours = WDParcoursFactory
								.creerVariableParcours( mWD_m_taParam );
						indice = new WDChaineU();
						parcours = WDParcoursFactory.pourTout(
								mWD_m_taParam, varParcours,
								indice, null, null,
								0,
								2 );
						while ( parcours.testParcours() )
						{
							mWD_m_Entree
									.opIncProp(
											EWDPropriete.PROP_URL,
											( ( indice
													.opPlus( "=" ) )
													.opPlus(
															parcours.getVariableParcours() ) )
													.opPlus( "&" ) );
						}
					}
					finally
					{
						// finParcours runs even if appending to the URL throws, so the traversal
						// over m_taParam is always closed.
						if ( parcours != null )
						{
							parcours.finParcours();
						}
					}
					// Remove the trailing '&'
					mWD_m_Entree
							.setProp(
									EWDPropriete.PROP_URL,
									WDAPIChaine
											.gauche(
													mWD_m_Entree
															.getProp(
																	EWDPropriete.PROP_URL ),
													( WDAPIChaine
															.taille(
																	mWD_m_Entree
																			.getProp(
																					EWDPropriete.PROP_URL ) )
															.opMoins( 1 ) )
															.getInt() ) );
				}
				// The content type and the method code 2 are set on every call, just before
				// sending.
				mWD_m_Entree
						.setProp(
								EWDPropriete.PROP_CONTENTTYPE,
								"application/json" );
				mWD_m_Entree.setProp(
						EWDPropriete.PROP_METHODE,
						2 );
				// The reply is copied into the inherited m_Sortie, and every status and content
				// check that follows reads from it.
				mWD_m_Sortie
						.setValeur( WDAPIHttp
								.HTTPEnvoie( mWD_m_Entree ) );
				// For a non-200 status, a body that starts with "{" after trimming is decoded into
				// m_vParam first, so the fault branch below can read it. For example, a 500 reply
				// carrying {"fault":{...}} reaches that branch.
				if ( !mWD_m_Sortie.getProp( EWDPropriete.PROP_CODEETAT ).opEgal( 200, 0 )
						&& mWD_m_Sortie.getProp( EWDPropriete.PROP_CONTENU ).getString().trim().startsWith( "{" ) )
				{
					var_resultat.checkType( GWDCclResultat.class ).mWD_m_vParam.setValeur(
							WDAPIVariant.jsonVersVariant( mWD_m_Sortie.getProp( EWDPropriete.PROP_CONTENU ) ) );
				}
				// A 200 status counts as success only when the body is not empty; its JSON then
				// replaces m_vParam. A 200 with an empty body is reported as a response error.
				if ( mWD_m_Sortie.getProp( EWDPropriete.PROP_CODEETAT )
						.opEgal( 200, 0 ) )
				{
					if ( mWD_m_Sortie.getProp( EWDPropriete.PROP_CONTENU )
							.opDiff( "" ) )
					{
						var_resultat
								.checkType(
										GWDCclResultat.class ).mWD_m_bResultat.setValeur( true );
						var_resultat.checkType( GWDCclResultat.class ).mWD_m_vParam
								.setValeur(
										WDAPIVariant
												.jsonVersVariant(
														mWD_m_Sortie
																.getProp(
																		EWDPropriete.PROP_CONTENU ) ) );
					}
					else
					{
						var_resultat
								.checkType(
										GWDCclResultat.class ).mWD_m_bResultat.setValeur( false );
						var_resultat
								.checkType(
										GWDCclResultat.class ).mWD_m_sMessage.setValeur( WDChaineMultilangue
												.getString(
														"WebService response error",
														"Erreur de réponse du WebService",
														"WebService response error" ) );
						var_resultat
								.checkType(
										GWDCclResultat.class ).mWD_m_vParam.get( "Resultat" ).get( "valeur" ).setValeur( false );
					}
				}
				else if ( var_resultat
						.checkType(
								GWDCclResultat.class ).mWD_m_vParam.get( "fault" ).isNotNull() )
				{
					// This branch is reached for a non-200 status when m_vParam has a "fault"
					// entry. m_vParam is replaced above only for bodies that start with "{", so
					// otherwise this check reads whatever m_vParam held before the call.
					var_resultat
							.checkType(
									GWDCclResultat.class ).mWD_m_bResultat.setValeur( false );
					var_resultat
							.checkType(
									GWDCclResultat.class ).mWD_m_vParam.get( "Resultat" ).get( "valeur" )
							.setValeur( false );
					// chaineConstruit fills %1, %2 and %3 in order with faultcode, faultstring and
					// detail from the fault entry, one per CRLF-separated line.
					var_resultat
							.checkType(
									GWDCclResultat.class ).mWD_m_sMessage.setValeur( WDAPIChaine
											.chaineConstruit(
													new WDChaineU(
															"Code : %1\r\nMessage : %2\r\ndetail : %3" ),
													new String[] {
															( var_resultat
																	.checkType(
																			GWDCclResultat.class )
																	.mWD_m_vParam
																	.get( "fault" ) )
																	.get( "faultcode" )
																	.getString(),
															( var_resultat
																	.checkType(
																			GWDCclResultat.class )
																	.mWD_m_vParam
																	.get( "fault" ) )
																	.get( "faultstring" )
																	.getString(),
															( var_resultat
																	.checkType(
																			GWDCclResultat.class )
																	.mWD_m_vParam
																	.get( "fault" ) )
																	.get( "detail" )
																	.getString() } ) );
				}
				else
				{
					// Any other non-200 reply, with no "fault" entry, is reported as "no response"
					// with Resultat.valeur set to false.
					var_resultat
							.checkType(
									GWDCclResultat.class ).mWD_m_bResultat.setValeur( false );
					var_resultat
							.checkType(
									GWDCclResultat.class ).mWD_m_sMessage.setValeur( WDChaineMultilangue
											.getString(
													"WebService no response",
													"Pas de réponse du WebService",
													"WebService no response" ) );
					var_resultat
							.checkType(
									GWDCclResultat.class ).mWD_m_vParam.get( "Resultat" ).get( "valeur" ).setValeur( false );
				}
			}
		}
		finally
		{
			finExecMethodeClasse();
		}
	}

	@Override
	public WDProjet getProjet()
	{
		return GWDPeQM_Production.getInstance();
	}

	@Override
	public IWDEnsembleElement getEnsemble()
	{
		return GWDPeQM_Production.getInstance();
	}

	@Override
	protected WDObjet getMembreByName( String paramString )
	{
		WDObjet result = null;

		// result is always null at this point, because the class declares no members of its own,
		// so every name is resolved by the parent.
		if ( result == null )
		{
			result = super.getMembreByName( paramString );
		}

		return result;
	}

	@Override
	protected boolean getMembreByIndex( int paramInt, Membre paramMembre )
	{
		boolean result = false;

		// With no own members, indexes are passed to the parent unshifted; the offset is 0.
		if ( !result )
			result = super.getMembreByIndex( paramInt - 0, paramMembre );
		return result;
	}

	@Override
	protected WDPropriete getProprieteByName( String paramString )
	{
		return super.getProprieteByName( paramString );
	}

	@Override
	protected WDPropriete getProprieteByIndex( int paramInt )
	{
		return super.getProprieteByIndex( paramInt + 0 );
	}

	public static void init()
	{
		// The class is registered under the WL name "clPost" between the opening and closing
		// declaration calls.
		initDeclarationClasse( "clPost" );
		finDeclarationClasse();
	}

	@Override
	protected void destructeur()
	{
	}

	@Override
	public int getModeContexteHF()
	{
		return 1;
	}
}
