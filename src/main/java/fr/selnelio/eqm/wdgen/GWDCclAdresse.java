/*
 * Holds one address record: eighteen scalar fields plus two arrays, one of production lines and
 * one of production means. fWD_mt_Charge fills all of them from a single web service exchange. It
 * builds a request path from the current m_sIdu and the global user's ID, sends it through a clGet
 * instance, then copies the response's named parameters into the fields and appends one array
 * element per ProdMean or ProdLine entry. The runtime reaches the fields through getMembreByName,
 * which matches a lowercase name, and getMembreByIndex, which matches a position. Both lookups
 * pass anything they don't recognise to the parent class.
 */
package fr.selnelio.eqm.wdgen;

/**
 * Every field is a runtime value object, not a Java primitive. Code writes to them through
 * setValeur, and the runtime finds them through the two member lookup methods further down.
 */
class GWDCclAdresse extends fr.pcsoft.wdjava.core.poo.WDClasse
{
	/**
	 * m_sIdu is both an input and an output of fWD_mt_Charge. Its current value goes into the
	 * request path, and only afterwards is it overwritten with IDU from the response, so it must
	 * be set before that method is called.
	 */
	public fr.pcsoft.wdjava.core.WDObjet mWD_m_sIdu=new fr.pcsoft.wdjava.core.types.WDChaineU() ;
	public fr.pcsoft.wdjava.core.WDObjet mWD_m_sCode=new fr.pcsoft.wdjava.core.types.WDChaineU() ;
	public fr.pcsoft.wdjava.core.WDObjet mWD_m_sRaisonSocial=new fr.pcsoft.wdjava.core.types.WDChaineU() ;
	public fr.pcsoft.wdjava.core.WDObjet mWD_m_sResponsable=new fr.pcsoft.wdjava.core.types.WDChaineU() ;
	public fr.pcsoft.wdjava.core.WDObjet mWD_m_sAdresse=new fr.pcsoft.wdjava.core.types.WDChaineU() ;
	public fr.pcsoft.wdjava.core.WDObjet mWD_m_sCodePostal=new fr.pcsoft.wdjava.core.types.WDChaineU() ;
	public fr.pcsoft.wdjava.core.WDObjet mWD_m_sVille=new fr.pcsoft.wdjava.core.types.WDChaineU() ;
	public fr.pcsoft.wdjava.core.WDObjet mWD_m_sRegion=new fr.pcsoft.wdjava.core.types.WDChaineU() ;
	public fr.pcsoft.wdjava.core.WDObjet mWD_m_sPays=new fr.pcsoft.wdjava.core.types.WDChaineU() ;
	public fr.pcsoft.wdjava.core.WDObjet mWD_m_sTelephone=new fr.pcsoft.wdjava.core.types.WDChaineU() ;
	/**
	 * Integer member, filled from the response parameter ID_SOC.
	 */
	public fr.pcsoft.wdjava.core.WDObjet mWD_m_nID_Soc=new fr.pcsoft.wdjava.core.types.WDEntier8() ;
	/**
	 * Boolean member, filled from the response parameter SU.
	 */
	public fr.pcsoft.wdjava.core.WDObjet mWD_m_bSu=new fr.pcsoft.wdjava.core.types.WDBooleen() ;
	/**
	 * Filled from ICVAT. The string members that follow are filled the same way, each from the
	 * upper-case response key that matches its name.
	 */
	public fr.pcsoft.wdjava.core.WDObjet mWD_m_sICVAT=new fr.pcsoft.wdjava.core.types.WDChaineU() ;
	public fr.pcsoft.wdjava.core.WDObjet mWD_m_sTCREG=new fr.pcsoft.wdjava.core.types.WDChaineU() ;
	public fr.pcsoft.wdjava.core.WDObjet mWD_m_sCO_Guid=new fr.pcsoft.wdjava.core.types.WDChaineU() ;
	public fr.pcsoft.wdjava.core.WDObjet mWD_m_sCOC_Guid=new fr.pcsoft.wdjava.core.types.WDChaineU() ;
	public fr.pcsoft.wdjava.core.WDObjet mWD_m_sCOCL_Guid=new fr.pcsoft.wdjava.core.types.WDChaineU() ;
	public fr.pcsoft.wdjava.core.WDObjet mWD_m_sTPA_Idu=new fr.pcsoft.wdjava.core.types.WDChaineU() ;
	/**
	 * One-dimensional array that starts with zero elements. The allocator tells the runtime to
	 * build GWDCclProductionLine objects whenever it needs a new element. fWD_mt_Charge empties
	 * this array at the start of every call, before the request is sent.
	 */
	public fr.pcsoft.wdjava.core.WDObjet mWD_m_tabProductionLine=new fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple(1,new int[]{0},0,new fr.pcsoft.wdjava.core.allocation.IWDAllocateur(){public fr.pcsoft.wdjava.core.WDObjet creerInstance(){return new GWDCclProductionLine();}
				public Class getClasseWD(){return GWDCclProductionLine.class;}
				public int getTypeWL(){return 37;}
				public boolean isDynamique(){return false;}}){public boolean isInstanceLocale(){return true;}} ;
	/**
	 * Built the same way as the production line array, but its elements are GWDCclProductionMeans.
	 * The member is named tabProductionMean in both the Java and the runtime names, so lookups
	 * must use that spelling.
	 */
	public fr.pcsoft.wdjava.core.WDObjet mWD_m_tabProductionMean=new fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple(1,new int[]{0},0,new fr.pcsoft.wdjava.core.allocation.IWDAllocateur(){public fr.pcsoft.wdjava.core.WDObjet creerInstance(){return new GWDCclProductionMeans();}
				public Class getClasseWD(){return GWDCclProductionMeans.class;}
				public int getTypeWL(){return 37;}
				public boolean isDynamique(){return false;}}){public boolean isInstanceLocale(){return true;}} ;

	/**
	 * Constructeur de 'clAdresse'.
	 */
	public GWDCclAdresse()
	{
		// The start and finish calls are paired and have nothing between them, so construction
		// only registers the instance with the runtime. The Java field initializers above have
		// already run by this point.
		initExecConstructeurClasse() ;
		finExecConstructeurClasse() ;
	}
	/**
	 * Returns the project singleton, the same object getEnsemble returns.
	 */
	public fr.pcsoft.wdjava.core.application.WDProjet getProjet()
	{
		// The same instance is also the source of the global user read in fWD_mt_Charge.
		return GWDPeQM_Production.getInstance();
	}
	public fr.pcsoft.wdjava.core.application.IWDEnsembleElement getEnsemble()
	{
		return GWDPeQM_Production.getInstance();
	}

	/**
	 * Loads this record from the web service, using __p_0 as the company identifier. It returns
	 * the boolean taken from the response's Resultat parameter. Any instance state that a later
	 * read depends on is changed here.
	 */
	public fr.pcsoft.wdjava.core.WDObjet fWD_mt_Charge(fr.pcsoft.wdjava.core.WDObjet __p_0)
	{
		// The method's return value. It is assigned only from the response's Resultat entry, after
		// the request has been sent.
		fr.pcsoft.wdjava.core.WDObjet __wdvResultat=new fr.pcsoft.wdjava.core.types.WDBooleen() ;
		// The five locals start as the runtime's unallocated marker. The try block gives them real
		// values before they are used, including the parameter copy in wdvIdSoc.
		fr.pcsoft.wdjava.core.WDObjet wdvOi_Role=fr.pcsoft.wdjava.core.WDVarNonAllouee.ref;
		fr.pcsoft.wdjava.core.WDObjet wdvOi_MoyenProduction=fr.pcsoft.wdjava.core.WDVarNonAllouee.ref;
		fr.pcsoft.wdjava.core.WDObjet wdvOi_LigneProduction=fr.pcsoft.wdjava.core.WDVarNonAllouee.ref;
		fr.pcsoft.wdjava.core.WDObjet wdvOi_Departement=fr.pcsoft.wdjava.core.WDVarNonAllouee.ref;
		fr.pcsoft.wdjava.core.WDObjet wdvIdSoc=fr.pcsoft.wdjava.core.WDVarNonAllouee.ref;
		// Opens the method's execution context. It is paired with finExecMethodeClasse in the
		// finally block, so the context is closed whether the body returns normally or throws. The
		// try that follows covers the setup first: the parameter is read, the four helper objects
		// are created and both arrays are emptied. Next the ID_Soc parameter is set and the
		// request is sent to the path "adresse/" + m_sIdu + "/prodlines/" + user ID. For example,
		// with m_sIdu "A1" and user ID 7 the path is "adresse/A1/prodlines/7".
		initExecMethodeClasse("mt_Charge") ;
		try
		{
			// this paramètre idSoc
			wdvIdSoc=fr.pcsoft.wdjava.core.application.WDParametre.traiterParametre(__p_0,1,false,9);
			// this Oi Departement est un clResultat
			wdvOi_Departement=new fr.pcsoft.wdjava.core.poo.WDInstance(new GWDCclResultat()) ;
			// this Oi LigneProduction est un clProductionLine
			wdvOi_LigneProduction=new fr.pcsoft.wdjava.core.poo.WDInstance(new GWDCclProductionLine()) ;
			// this Oi MoyenProduction est un clProductionMeans
			wdvOi_MoyenProduction=new fr.pcsoft.wdjava.core.poo.WDInstance(new GWDCclProductionMeans()) ;
			// this Oi Role est un clGet
			wdvOi_Role=new fr.pcsoft.wdjava.core.poo.WDInstance(new GWDCclGet()) ;
			// this TableauSupprimeTout(this tabProductionMean)
			fr.pcsoft.wdjava.api.WDAPITableau.tableauSupprimeTout (mWD_m_tabProductionMean);
			// this TableauSupprimeTout(this tabProductionLine)
			fr.pcsoft.wdjava.api.WDAPITableau.tableauSupprimeTout (mWD_m_tabProductionLine);
			// this Oi Role.Param["ID_Soc"] = idSoc
			wdvOi_Role.checkType(GWDCclWebService.class).mWD_m_taParam.get("ID_Soc").setValeur(wdvIdSoc) ;
			// this Oi Role.Envoie(("adresse/"+this.m_sIdu)+"/prodlines/"+Oi Global gclUser.m_nID,Oi Departement)
			wdvOi_Role.checkType(GWDCclWebService.class).fWD_mt_Envoie(new fr.pcsoft.wdjava.core.types.WDChaineU("adresse/").opPlus(mWD_m_sIdu).opPlus("/prodlines/").opPlus(GWDPeQM_Production.getInstance().vWD_gclUser.checkType(GWDCclUser.class).mWD_m_nID),wdvOi_Departement) ;
			// this Resultat = Oi Departement.Param["Resultat"]
			__wdvResultat.setValeur(wdvOi_Departement.checkType(GWDCclResultat.class).mWD_m_vParam.get("Resultat")) ;
			// This branch runs only when Resultat compares equal to true. It copies eighteen
			// response parameters into the matching fields. If the comparison fails, the scalar
			// fields keep whatever they held before the call, but both arrays stay empty because
			// they were cleared before sending.
			if (__wdvResultat.opEgal(true,0))
			{
				// this m_sIdu = Oi Departement.Param["IDU"]
				mWD_m_sIdu.setValeur(wdvOi_Departement.checkType(GWDCclResultat.class).mWD_m_vParam.get("IDU")) ;
				// this m_sCode = Oi Departement.Param["CODE"]
				mWD_m_sCode.setValeur(wdvOi_Departement.checkType(GWDCclResultat.class).mWD_m_vParam.get("CODE")) ;
				// this m_sRaisonSocial = Oi Departement.Param["RAISON_SOCIAL"]
				mWD_m_sRaisonSocial.setValeur(wdvOi_Departement.checkType(GWDCclResultat.class).mWD_m_vParam.get("RAISON_SOCIAL")) ;
				// this m_sResponsable = Oi Departement.Param["RESPONSABLE"]
				mWD_m_sResponsable.setValeur(wdvOi_Departement.checkType(GWDCclResultat.class).mWD_m_vParam.get("RESPONSABLE")) ;
				// this m_sAdresse = Oi Departement.Param["ADRESSE"]
				mWD_m_sAdresse.setValeur(wdvOi_Departement.checkType(GWDCclResultat.class).mWD_m_vParam.get("ADRESSE")) ;
				// this m_sCodePostal = Oi Departement.Param["CODE_POSTAL"]
				mWD_m_sCodePostal.setValeur(wdvOi_Departement.checkType(GWDCclResultat.class).mWD_m_vParam.get("CODE_POSTAL")) ;
				// this m_sVille = Oi Departement.Param["VILLE"]
				mWD_m_sVille.setValeur(wdvOi_Departement.checkType(GWDCclResultat.class).mWD_m_vParam.get("VILLE")) ;
				// this m_sRegion = Oi Departement.Param["REGION"]
				mWD_m_sRegion.setValeur(wdvOi_Departement.checkType(GWDCclResultat.class).mWD_m_vParam.get("REGION")) ;
				// this m_sPays = Oi Departement.Param["PAYS"]
				mWD_m_sPays.setValeur(wdvOi_Departement.checkType(GWDCclResultat.class).mWD_m_vParam.get("PAYS")) ;
				// this m_sTelephone = Oi Departement.Param["TELEPHONE"]
				mWD_m_sTelephone.setValeur(wdvOi_Departement.checkType(GWDCclResultat.class).mWD_m_vParam.get("TELEPHONE")) ;
				// this m_nID_Soc = Oi Departement.Param["ID_SOC"]
				mWD_m_nID_Soc.setValeur(wdvOi_Departement.checkType(GWDCclResultat.class).mWD_m_vParam.get("ID_SOC")) ;
				// this m_bSu = Oi Departement.Param["SU"]
				mWD_m_bSu.setValeur(wdvOi_Departement.checkType(GWDCclResultat.class).mWD_m_vParam.get("SU")) ;
				// this m_sICVAT = Oi Departement.Param["ICVAT"]
				mWD_m_sICVAT.setValeur(wdvOi_Departement.checkType(GWDCclResultat.class).mWD_m_vParam.get("ICVAT")) ;
				// this m_sTCREG = Oi Departement.Param["TCREG"]
				mWD_m_sTCREG.setValeur(wdvOi_Departement.checkType(GWDCclResultat.class).mWD_m_vParam.get("TCREG")) ;
				// this m_sCO_Guid = Oi Departement.Param["CO_GUID"]
				mWD_m_sCO_Guid.setValeur(wdvOi_Departement.checkType(GWDCclResultat.class).mWD_m_vParam.get("CO_GUID")) ;
				// this m_sCOC_Guid = Oi Departement.Param["COC_GUID"]
				mWD_m_sCOC_Guid.setValeur(wdvOi_Departement.checkType(GWDCclResultat.class).mWD_m_vParam.get("COC_GUID")) ;
				// this m_sCOCL_Guid = Oi Departement.Param["COCL_GUID"]
				mWD_m_sCOCL_Guid.setValeur(wdvOi_Departement.checkType(GWDCclResultat.class).mWD_m_vParam.get("COCL_GUID")) ;
				// this m_sTPA_Idu = Oi Departement.Param["TPA_IDU"]
				mWD_m_sTPA_Idu.setValeur(wdvOi_Departement.checkType(GWDCclResultat.class).mWD_m_vParam.get("TPA_IDU")) ;
				// this Oi Departement.Param["ProdMean"].Occurrence>0
				if (wdvOi_Departement.checkType(GWDCclResultat.class).mWD_m_vParam.get("ProdMean").getProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_OCCURRENCE).opSup(0))
				{
					// this variable de parcours Oi
					fr.pcsoft.wdjava.core.WDObjet wdvOi=fr.pcsoft.wdjava.core.parcours.WDParcoursFactory.creerVariableParcours(wdvOi_Departement.checkType(GWDCclResultat.class).mWD_m_vParam.get("ProdMean"));
					// The traversal handle stays null until pourTout returns. If pourTout itself
					// throws, the null check in the finally block skips finParcours.
					fr.pcsoft.wdjava.core.parcours.IWDParcours __parcours0 = null;
					// The ProdMean loop runs only when the Occurrence test above found more than
					// zero entries. With zero entries tabProductionMean stays empty.
					try
					{
						// this pour tout Oi de Oi Departement.Param["ProdMean"]
						__parcours0 = fr.pcsoft.wdjava.core.parcours.WDParcoursFactory.pourTout(wdvOi_Departement.checkType(GWDCclResultat.class).mWD_m_vParam.get("ProdMean"),wdvOi, null, null, null, 0, 2);
						// Each pass puts one ProdMean element in the traversal variable. The
						// reused MoyenProduction object is reset first, then given that element's
						// Guid, Reference and Libelle, and then appended to tabProductionMean. Two
						// entries produce two appended rows.
						while (__parcours0.testParcours())
						{
							// this RAZ de la variable Oi MoyenProduction
							fr.pcsoft.wdjava.api.WDAPIVM.variableRAZ(wdvOi_MoyenProduction);
							// this Oi MoyenProduction.m_sGuid = Oi.Guid
							wdvOi_MoyenProduction.checkType(GWDCclProductionMeans.class).mWD_m_sGuid.setValeur(__parcours0.getVariableParcours().get("Guid"));
							// this Oi MoyenProduction.m_sReference = Oi.Reference
							wdvOi_MoyenProduction.checkType(GWDCclProductionMeans.class).mWD_m_sReference.setValeur(__parcours0.getVariableParcours().get("Reference"));
							// this Oi MoyenProduction.m_sLibelle = Oi.Libelle
							wdvOi_MoyenProduction.checkType(GWDCclProductionMeans.class).mWD_m_sLibelle.setValeur(__parcours0.getVariableParcours().get("Libelle"));
							// this Tableau.Ajoute(this tabProductionMean,Oi MoyenProduction)
							fr.pcsoft.wdjava.api.WDAPITableau.tableauAjouteLigne (mWD_m_tabProductionMean,wdvOi_MoyenProduction);
						}
					}
					finally
					{
						// Guards against a failure before pourTout assigned the handle.
						if (__parcours0!= null)
						{
							// Ends the traversal even if appending a row or reading an element
							// throws partway through the loop.
							__parcours0.finParcours() ;
						}
					}
				}
				// this Oi Departement.Param["ProdLine"].Occurrence>0
				if (wdvOi_Departement.checkType(GWDCclResultat.class).mWD_m_vParam.get("ProdLine").getProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_OCCURRENCE).opSup(0))
				{
					// this variable de parcours Oi
					fr.pcsoft.wdjava.core.WDObjet wdvOi=fr.pcsoft.wdjava.core.parcours.WDParcoursFactory.creerVariableParcours(wdvOi_Departement.checkType(GWDCclResultat.class).mWD_m_vParam.get("ProdLine"));
					// Same handle pattern as the ProdMean loop, for the separate ProdLine
					// traversal.
					fr.pcsoft.wdjava.core.parcours.IWDParcours __parcours1 = null;
					// This loop runs after the ProdMean loop, and only when ProdLine reported more
					// than zero occurrences.
					try
					{
						// this pour tout Oi de Oi Departement.Param["ProdLine"]
						__parcours1 = fr.pcsoft.wdjava.core.parcours.WDParcoursFactory.pourTout(wdvOi_Departement.checkType(GWDCclResultat.class).mWD_m_vParam.get("ProdLine"),wdvOi, null, null, null, 0, 2);
						// Each pass resets the reused LigneProduction object and copies five
						// values from the current element before appending it to
						// tabProductionLine. The values are Guid, Reference and Libelle, plus
						// IDU_PM into m_sGuidProdMeans and NombrePO into m_nNbProductionOrder.
						while (__parcours1.testParcours())
						{
							// this RAZ de la variable Oi LigneProduction
							fr.pcsoft.wdjava.api.WDAPIVM.variableRAZ(wdvOi_LigneProduction);
							// this Oi LigneProduction.m_sGuid = Oi.Guid
							wdvOi_LigneProduction.checkType(GWDCclProductionLine.class).mWD_m_sGuid.setValeur(__parcours1.getVariableParcours().get("Guid"));
							// this Oi LigneProduction.m_sReference = Oi.Reference
							wdvOi_LigneProduction.checkType(GWDCclProductionLine.class).mWD_m_sReference.setValeur(__parcours1.getVariableParcours().get("Reference"));
							// this Oi LigneProduction.m_sLibelle = Oi.Libelle
							wdvOi_LigneProduction.checkType(GWDCclProductionLine.class).mWD_m_sLibelle.setValeur(__parcours1.getVariableParcours().get("Libelle"));
							// this Oi LigneProduction.m_sGuidProdMeans = Oi.IDU_PM
							wdvOi_LigneProduction.checkType(GWDCclProductionLine.class).mWD_m_sGuidProdMeans.setValeur(__parcours1.getVariableParcours().get("IDU_PM"));
							// this Oi LigneProduction.m_nNbProductionOrder = Oi.NombrePO
							wdvOi_LigneProduction.checkType(GWDCclProductionLine.class).mWD_m_nNbProductionOrder.setValeur(__parcours1.getVariableParcours().get("NombrePO"));
							// this Tableau.Ajoute(this tabProductionLine,Oi LigneProduction)
							fr.pcsoft.wdjava.api.WDAPITableau.tableauAjouteLigne (mWD_m_tabProductionLine,wdvOi_LigneProduction);
						}
					}
					finally
					{
						// Skips cleanup when the handle was never assigned.
						if (__parcours1!= null)
						{
							// Releases the ProdLine traversal on both normal and exceptional exit
							// from its loop.
							__parcours1.finParcours() ;
						}
					}
				}
			}
		}
		finally
		{
			// Runs on every exit, so an exception from the request or from copying leaves the
			// method after its context is closed. The exception still propagates to the caller.
			finExecMethodeClasse() ;
		}
		// Returns the Resultat value as read from the response, whether or not the copy branch
		// ran.
		return(__wdvResultat);
	}

	/**
	 * Maps a member name to the field object, or defers to the parent class when none of the
	 * twenty names matches.
	 */
	protected fr.pcsoft.wdjava.core.WDObjet getMembreByName(java.lang.String nomMembre)
	{
		// equals is case-sensitive and every key here is lowercase. A mixed-case name such as
		// "m_sIdu" matches none of the keys and goes straight to the parent lookup.
		if (nomMembre.equals("m_sidu"))
		{
			return(mWD_m_sIdu);
		}
		if (nomMembre.equals("m_scode"))
		{
			return(mWD_m_sCode);
		}
		if (nomMembre.equals("m_sraisonsocial"))
		{
			return(mWD_m_sRaisonSocial);
		}
		if (nomMembre.equals("m_sresponsable"))
		{
			return(mWD_m_sResponsable);
		}
		if (nomMembre.equals("m_sadresse"))
		{
			return(mWD_m_sAdresse);
		}
		if (nomMembre.equals("m_scodepostal"))
		{
			return(mWD_m_sCodePostal);
		}
		if (nomMembre.equals("m_sville"))
		{
			return(mWD_m_sVille);
		}
		if (nomMembre.equals("m_sregion"))
		{
			return(mWD_m_sRegion);
		}
		if (nomMembre.equals("m_spays"))
		{
			return(mWD_m_sPays);
		}
		if (nomMembre.equals("m_stelephone"))
		{
			return(mWD_m_sTelephone);
		}
		// The integer and boolean members follow the string members in the same chain.
		if (nomMembre.equals("m_nid_soc"))
		{
			return(mWD_m_nID_Soc);
		}
		if (nomMembre.equals("m_bsu"))
		{
			return(mWD_m_bSu);
		}
		if (nomMembre.equals("m_sicvat"))
		{
			return(mWD_m_sICVAT);
		}
		if (nomMembre.equals("m_stcreg"))
		{
			return(mWD_m_sTCREG);
		}
		if (nomMembre.equals("m_sco_guid"))
		{
			return(mWD_m_sCO_Guid);
		}
		if (nomMembre.equals("m_scoc_guid"))
		{
			return(mWD_m_sCOC_Guid);
		}
		if (nomMembre.equals("m_scocl_guid"))
		{
			return(mWD_m_sCOCL_Guid);
		}
		if (nomMembre.equals("m_stpa_idu"))
		{
			return(mWD_m_sTPA_Idu);
		}
		// The two array members are checked last. Their keys keep the singular "productionmean"
		// spelling.
		if (nomMembre.equals("m_tabproductionline"))
		{
			return(mWD_m_tabProductionLine);
		}
		if (nomMembre.equals("m_tabproductionmean"))
		{
			return(mWD_m_tabProductionMean);
		}
		// Reached for any name not listed above, including null-free names with upper-case
		// letters.
		return(super.getMembreByName(nomMembre));
	}

	/**
	 * Fills memberReference with the field object, its Java name, its runtime name and its flags
	 * for positions 0 to 19, then returns true. The positions follow the field declaration order.
	 */
	protected boolean getMembreByIndex(int index, fr.pcsoft.wdjava.core.poo.WDClasse.Membre memberReference)
	{
		// Position 0 is m_sIdu and position 19 is m_tabProductionMean. Any other value falls
		// through the switch to the parent lookup.
		switch(index)
		{
			// Every case sets the same flags. Each member is non-static and serialisable, has a
			// null serialisation name and a null mapping, and has both copy options at 0. Only the
			// reference and the two name strings differ from case to case.
			case 0:
			{
				// The reference is the live field object, so a caller that writes through it
				// changes this instance.
				memberReference.m_refMembre = mWD_m_sIdu;
				memberReference.m_strNomMembre = "mWD_m_sIdu";
				memberReference.m_bStatique = false;
				// The runtime name keeps its original case, unlike the lowercase keys used by
				// getMembreByName.
				memberReference.m_strNomMembreWL = "m_sIdu";
				memberReference.m_bSerialisable = true;
				memberReference.m_strNomSerialisation = null;
				memberReference.m_strMapping = null;
				memberReference.m_nOptCopie = 0;
				memberReference.m_nOptCopieEltTableau = 0;
				return (true);
			}
			case 1:
			{
				memberReference.m_refMembre = mWD_m_sCode;
				memberReference.m_strNomMembre = "mWD_m_sCode";
				memberReference.m_bStatique = false;
				memberReference.m_strNomMembreWL = "m_sCode";
				memberReference.m_bSerialisable = true;
				memberReference.m_strNomSerialisation = null;
				memberReference.m_strMapping = null;
				memberReference.m_nOptCopie = 0;
				memberReference.m_nOptCopieEltTableau = 0;
				return (true);
			}
			case 2:
			{
				memberReference.m_refMembre = mWD_m_sRaisonSocial;
				memberReference.m_strNomMembre = "mWD_m_sRaisonSocial";
				memberReference.m_bStatique = false;
				memberReference.m_strNomMembreWL = "m_sRaisonSocial";
				memberReference.m_bSerialisable = true;
				memberReference.m_strNomSerialisation = null;
				memberReference.m_strMapping = null;
				memberReference.m_nOptCopie = 0;
				memberReference.m_nOptCopieEltTableau = 0;
				return (true);
			}
			case 3:
			{
				memberReference.m_refMembre = mWD_m_sResponsable;
				memberReference.m_strNomMembre = "mWD_m_sResponsable";
				memberReference.m_bStatique = false;
				memberReference.m_strNomMembreWL = "m_sResponsable";
				memberReference.m_bSerialisable = true;
				memberReference.m_strNomSerialisation = null;
				memberReference.m_strMapping = null;
				memberReference.m_nOptCopie = 0;
				memberReference.m_nOptCopieEltTableau = 0;
				return (true);
			}
			case 4:
			{
				memberReference.m_refMembre = mWD_m_sAdresse;
				memberReference.m_strNomMembre = "mWD_m_sAdresse";
				memberReference.m_bStatique = false;
				memberReference.m_strNomMembreWL = "m_sAdresse";
				memberReference.m_bSerialisable = true;
				memberReference.m_strNomSerialisation = null;
				memberReference.m_strMapping = null;
				memberReference.m_nOptCopie = 0;
				memberReference.m_nOptCopieEltTableau = 0;
				return (true);
			}
			case 5:
			{
				memberReference.m_refMembre = mWD_m_sCodePostal;
				memberReference.m_strNomMembre = "mWD_m_sCodePostal";
				memberReference.m_bStatique = false;
				memberReference.m_strNomMembreWL = "m_sCodePostal";
				memberReference.m_bSerialisable = true;
				memberReference.m_strNomSerialisation = null;
				memberReference.m_strMapping = null;
				memberReference.m_nOptCopie = 0;
				memberReference.m_nOptCopieEltTableau = 0;
				return (true);
			}
			case 6:
			{
				memberReference.m_refMembre = mWD_m_sVille;
				memberReference.m_strNomMembre = "mWD_m_sVille";
				memberReference.m_bStatique = false;
				memberReference.m_strNomMembreWL = "m_sVille";
				memberReference.m_bSerialisable = true;
				memberReference.m_strNomSerialisation = null;
				memberReference.m_strMapping = null;
				memberReference.m_nOptCopie = 0;
				memberReference.m_nOptCopieEltTableau = 0;
				return (true);
			}
			case 7:
			{
				memberReference.m_refMembre = mWD_m_sRegion;
				memberReference.m_strNomMembre = "mWD_m_sRegion";
				memberReference.m_bStatique = false;
				memberReference.m_strNomMembreWL = "m_sRegion";
				memberReference.m_bSerialisable = true;
				memberReference.m_strNomSerialisation = null;
				memberReference.m_strMapping = null;
				memberReference.m_nOptCopie = 0;
				memberReference.m_nOptCopieEltTableau = 0;
				return (true);
			}
			case 8:
			{
				memberReference.m_refMembre = mWD_m_sPays;
				memberReference.m_strNomMembre = "mWD_m_sPays";
				memberReference.m_bStatique = false;
				memberReference.m_strNomMembreWL = "m_sPays";
				memberReference.m_bSerialisable = true;
				memberReference.m_strNomSerialisation = null;
				memberReference.m_strMapping = null;
				memberReference.m_nOptCopie = 0;
				memberReference.m_nOptCopieEltTableau = 0;
				return (true);
			}
			case 9:
			{
				memberReference.m_refMembre = mWD_m_sTelephone;
				memberReference.m_strNomMembre = "mWD_m_sTelephone";
				memberReference.m_bStatique = false;
				memberReference.m_strNomMembreWL = "m_sTelephone";
				memberReference.m_bSerialisable = true;
				memberReference.m_strNomSerialisation = null;
				memberReference.m_strMapping = null;
				memberReference.m_nOptCopie = 0;
				memberReference.m_nOptCopieEltTableau = 0;
				return (true);
			}
			case 10:
			{
				// Position 10 is the only integer member.
				memberReference.m_refMembre = mWD_m_nID_Soc;
				memberReference.m_strNomMembre = "mWD_m_nID_Soc";
				memberReference.m_bStatique = false;
				memberReference.m_strNomMembreWL = "m_nID_Soc";
				memberReference.m_bSerialisable = true;
				memberReference.m_strNomSerialisation = null;
				memberReference.m_strMapping = null;
				memberReference.m_nOptCopie = 0;
				memberReference.m_nOptCopieEltTableau = 0;
				return (true);
			}
			case 11:
			{
				// Position 11 is the only boolean member.
				memberReference.m_refMembre = mWD_m_bSu;
				memberReference.m_strNomMembre = "mWD_m_bSu";
				memberReference.m_bStatique = false;
				memberReference.m_strNomMembreWL = "m_bSu";
				memberReference.m_bSerialisable = true;
				memberReference.m_strNomSerialisation = null;
				memberReference.m_strMapping = null;
				memberReference.m_nOptCopie = 0;
				memberReference.m_nOptCopieEltTableau = 0;
				return (true);
			}
			case 12:
			{
				memberReference.m_refMembre = mWD_m_sICVAT;
				memberReference.m_strNomMembre = "mWD_m_sICVAT";
				memberReference.m_bStatique = false;
				memberReference.m_strNomMembreWL = "m_sICVAT";
				memberReference.m_bSerialisable = true;
				memberReference.m_strNomSerialisation = null;
				memberReference.m_strMapping = null;
				memberReference.m_nOptCopie = 0;
				memberReference.m_nOptCopieEltTableau = 0;
				return (true);
			}
			case 13:
			{
				memberReference.m_refMembre = mWD_m_sTCREG;
				memberReference.m_strNomMembre = "mWD_m_sTCREG";
				memberReference.m_bStatique = false;
				memberReference.m_strNomMembreWL = "m_sTCREG";
				memberReference.m_bSerialisable = true;
				memberReference.m_strNomSerialisation = null;
				memberReference.m_strMapping = null;
				memberReference.m_nOptCopie = 0;
				memberReference.m_nOptCopieEltTableau = 0;
				return (true);
			}
			case 14:
			{
				memberReference.m_refMembre = mWD_m_sCO_Guid;
				memberReference.m_strNomMembre = "mWD_m_sCO_Guid";
				memberReference.m_bStatique = false;
				memberReference.m_strNomMembreWL = "m_sCO_Guid";
				memberReference.m_bSerialisable = true;
				memberReference.m_strNomSerialisation = null;
				memberReference.m_strMapping = null;
				memberReference.m_nOptCopie = 0;
				memberReference.m_nOptCopieEltTableau = 0;
				return (true);
			}
			case 15:
			{
				memberReference.m_refMembre = mWD_m_sCOC_Guid;
				memberReference.m_strNomMembre = "mWD_m_sCOC_Guid";
				memberReference.m_bStatique = false;
				memberReference.m_strNomMembreWL = "m_sCOC_Guid";
				memberReference.m_bSerialisable = true;
				memberReference.m_strNomSerialisation = null;
				memberReference.m_strMapping = null;
				memberReference.m_nOptCopie = 0;
				memberReference.m_nOptCopieEltTableau = 0;
				return (true);
			}
			case 16:
			{
				memberReference.m_refMembre = mWD_m_sCOCL_Guid;
				memberReference.m_strNomMembre = "mWD_m_sCOCL_Guid";
				memberReference.m_bStatique = false;
				memberReference.m_strNomMembreWL = "m_sCOCL_Guid";
				memberReference.m_bSerialisable = true;
				memberReference.m_strNomSerialisation = null;
				memberReference.m_strMapping = null;
				memberReference.m_nOptCopie = 0;
				memberReference.m_nOptCopieEltTableau = 0;
				return (true);
			}
			case 17:
			{
				memberReference.m_refMembre = mWD_m_sTPA_Idu;
				memberReference.m_strNomMembre = "mWD_m_sTPA_Idu";
				memberReference.m_bStatique = false;
				memberReference.m_strNomMembreWL = "m_sTPA_Idu";
				memberReference.m_bSerialisable = true;
				memberReference.m_strNomSerialisation = null;
				memberReference.m_strMapping = null;
				memberReference.m_nOptCopie = 0;
				memberReference.m_nOptCopieEltTableau = 0;
				return (true);
			}
			// Positions 18 and 19 are the two arrays. They are serialisable like the scalar
			// members.
			case 18:
			{
				memberReference.m_refMembre = mWD_m_tabProductionLine;
				memberReference.m_strNomMembre = "mWD_m_tabProductionLine";
				memberReference.m_bStatique = false;
				memberReference.m_strNomMembreWL = "m_tabProductionLine";
				memberReference.m_bSerialisable = true;
				memberReference.m_strNomSerialisation = null;
				memberReference.m_strMapping = null;
				memberReference.m_nOptCopie = 0;
				memberReference.m_nOptCopieEltTableau = 0;
				return (true);
			}
			case 19:
			{
				memberReference.m_refMembre = mWD_m_tabProductionMean;
				memberReference.m_strNomMembre = "mWD_m_tabProductionMean";
				memberReference.m_bStatique = false;
				memberReference.m_strNomMembreWL = "m_tabProductionMean";
				memberReference.m_bSerialisable = true;
				memberReference.m_strNomSerialisation = null;
				memberReference.m_strMapping = null;
				memberReference.m_nOptCopie = 0;
				memberReference.m_nOptCopieEltTableau = 0;
				return (true);
			}
		}
		// indexes past this class's 20 members belong to the parent class
		return(super.getMembreByIndex(index-20,memberReference));
	}

	/**
	 * Declares no properties of its own, so every name goes to the parent class.
	 */
	protected fr.pcsoft.wdjava.core.poo.WDPropriete getProprieteByName(java.lang.String nomPropriete)
	{
		return(super.getProprieteByName(nomPropriete));
	}

	/**
	 * Also has no properties of its own, so the index is passed on unchanged.
	 */
	protected fr.pcsoft.wdjava.core.poo.WDPropriete getProprieteByIndex(int index)
	{
		// The offset is zero because there are no local properties to skip. Members, by contrast,
		// shift the index by 20.
		return(super.getProprieteByIndex(index+0));
	}

	/**
	 * Registers the class with the runtime under the name clAdresse. The start and finish calls
	 * are paired with nothing between them.
	 */
	public static void init()
	{
		initDeclarationClasse("clAdresse") ;
		finDeclarationClasse();
	}
	/**
	 * Empty, so destroying an instance releases nothing beyond what the runtime handles itself.
	 */
	protected void destructeur()
	{
	}
	/**
	 * Always reports the constant 1 to the runtime for this class.
	 */
	public int getModeContexteHF()
	{
		return(1);
	}
}
