package fr.selnelio.eqm.wdgen;

class GWDCclFTHeader
        extends fr.pcsoft.wdjava.core.poo.WDClasse {

    @Override
    protected fr.pcsoft.wdjava.core.poo.WDPropriete getProprieteByName(final String sNomPropriete) {
        return super.getProprieteByName(sNomPropriete);
    }// getProprieteByName

    @Override
    protected fr.pcsoft.wdjava.core.poo.WDPropriete getProprieteByIndex(final int nIndice) {
        return super.getProprieteByIndex(nIndice);
    }// getProprieteByIndex

    public static void init() {
        initDeclarationClasse("clFTHeader");
        finDeclarationClasse();
    }

    public void fWD_mt_ResumeIncident() {
        try {
            initExecMethodeClasse("mt_ResumeIncident");
            // Declaration des parcours
            fr.pcsoft.wdjava.core.parcours.IWDParcours listFeuillet_Parcours1 = null;
            try {
                // Declaration des variables
                fr.pcsoft.wdjava.core.types.WDBooleen vF_bTrouve = new fr.pcsoft.wdjava.core.types.WDBooleen();
                fr.pcsoft.wdjava.core.poo.WDInstance vF_oLigne = new fr.pcsoft.wdjava.core.poo.WDInstance(new GWDCclFTHIncident());
                if (this.mWD_m_tabFeuillet.getProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_OCCURRENCE)
                        .opSup(0)) {
                    try {
                        listFeuillet_Parcours1 = fr.pcsoft.wdjava.core.parcours.WDParcoursFactory.pourTout(this.mWD_m_tabFeuillet, fr.pcsoft.wdjava.core.parcours.WDParcoursFactory.creerVariableParcours(this.mWD_m_tabFeuillet), null, null, null, 0, 2);
                        while (listFeuillet_Parcours1.testParcours()) {
                            if (!listFeuillet_Parcours1.getVariableParcours().checkType(GWDCclFTFeuillet.class).mWD_m_bSu.getBoolean() & listFeuillet_Parcours1.getVariableParcours().checkType(GWDCclFTFeuillet.class).mWD_m_tabIncident.getProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_OCCURRENCE)
                                    .opSup(0)) {
                                // Declaration des parcours
                                fr.pcsoft.wdjava.core.parcours.IWDParcours listFeuillet_Parcours1_Incident1 = null;
                                try {
                                    listFeuillet_Parcours1_Incident1 = fr.pcsoft.wdjava.core.parcours.WDParcoursFactory.pourTout(listFeuillet_Parcours1.getVariableParcours().checkType(GWDCclFTFeuillet.class).mWD_m_tabIncident, fr.pcsoft.wdjava.core.parcours.WDParcoursFactory.creerVariableParcours(listFeuillet_Parcours1.getVariableParcours().checkType(GWDCclFTFeuillet.class).mWD_m_tabIncident), null, null, null, 0, 2);
                                    // Only the first incident of the sheet is taken into account
                                    if (listFeuillet_Parcours1_Incident1.testParcours()) {
                                        vF_bTrouve.setValeur(false);
                                        fr.pcsoft.wdjava.api.WDAPIVM.variableRAZ(vF_oLigne);
                                        if (this.mWD_m_tabIncident.getProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_OCCURRENCE)
                                                .opSup(0)) {
                                            // Declaration des parcours
                                            fr.pcsoft.wdjava.core.parcours.IWDParcours tabIncident_Parcours2 = null;
                                            try {
                                                tabIncident_Parcours2 = fr.pcsoft.wdjava.core.parcours.WDParcoursFactory.pourTout(this.mWD_m_tabIncident, fr.pcsoft.wdjava.core.parcours.WDParcoursFactory.creerVariableParcours(this.mWD_m_tabIncident), null, null, null, 0, 2);
                                                while (tabIncident_Parcours2.testParcours()) {
                                                    if (tabIncident_Parcours2.getVariableParcours().checkType(GWDCclIncident.class).mWD_m_sGuid.opEgal(listFeuillet_Parcours1_Incident1.getVariableParcours().checkType(GWDCclFTFIncident.class).mWD_m_clIncident.checkType(GWDCclIncident.class).mWD_m_sGuid, 0)) {
                                                        vF_bTrouve.setValeur(true);
                                                        tabIncident_Parcours2.getVariableParcours().checkType(GWDCclFTHIncident.class).mWD_m_nQte.opInc();
                                                        tabIncident_Parcours2.getVariableParcours().checkType(GWDCclFTHIncident.class).mWD_m_nMin.setValeur(tabIncident_Parcours2.getVariableParcours().checkType(GWDCclFTHIncident.class).mWD_m_nMin
                                                                .opPlus(listFeuillet_Parcours1_Incident1.getVariableParcours().checkType(GWDCclFTFIncident.class).mWD_m_nTemps));
                                                        if (tabIncident_Parcours2.getVariableParcours().checkType(GWDCclIncident.class).mWD_m_dhCr.opInf(listFeuillet_Parcours1_Incident1.getVariableParcours().checkType(GWDCclFTFIncident.class).mWD_m_clIncident.checkType(GWDCclIncident.class).mWD_m_dhCr)) {
                                                            tabIncident_Parcours2.getVariableParcours().checkType(GWDCclIncident.class).mWD_m_dhCr.setValeur(listFeuillet_Parcours1_Incident1.getVariableParcours().checkType(GWDCclFTFIncident.class).mWD_m_clIncident.checkType(GWDCclIncident.class).mWD_m_dhCr);
                                                        }
                                                        break;
                                                    }
                                                }
                                            }
                                            finally {
                                                if (tabIncident_Parcours2 != null) {
                                                    tabIncident_Parcours2.finParcours();
                                                }
                                            }
                                        }
                                        if (!vF_bTrouve.getBoolean()) {
                                            vF_oLigne.checkType(GWDCclIncident.class).mWD_m_sGuid.setValeur(listFeuillet_Parcours1_Incident1.getVariableParcours().checkType(GWDCclFTFIncident.class).mWD_m_clIncident.checkType(GWDCclIncident.class).mWD_m_sGuid);
                                            vF_oLigne.checkType(GWDCclIncident.class).mWD_m_sLibelle.setValeur(listFeuillet_Parcours1_Incident1.getVariableParcours().checkType(GWDCclFTFIncident.class).mWD_m_clIncident.checkType(GWDCclIncident.class).mWD_m_sLibelle);
                                            vF_oLigne.checkType(GWDCclFTHIncident.class).mWD_m_nQte.setValeur(1);
                                            vF_oLigne.checkType(GWDCclFTHIncident.class).mWD_m_nMin.setValeur(listFeuillet_Parcours1_Incident1.getVariableParcours().checkType(GWDCclFTFIncident.class).mWD_m_nTemps);
                                            vF_oLigne.checkType(GWDCclIncident.class).mWD_m_dhCr.setValeur(listFeuillet_Parcours1_Incident1.getVariableParcours().checkType(GWDCclFTFIncident.class).mWD_m_clIncident.checkType(GWDCclIncident.class).mWD_m_dhCr);
                                            fr.pcsoft.wdjava.api.WDAPITableau.tableauAjouteLigne(this.mWD_m_tabIncident, vF_oLigne);
                                        }
                                    }
                                }
                                finally {
                                    if (listFeuillet_Parcours1_Incident1 != null) {
                                        listFeuillet_Parcours1_Incident1.finParcours();
                                    }
                                }
                            }
                        }
                    }
                    finally {
                        if (listFeuillet_Parcours1 != null) {
                            listFeuillet_Parcours1.finParcours();
                        }
                    }
                }
            }
            finally {
                finExecMethodeClasse();
            }
        }
        catch (Throwable e) {
            throw rethrow$(e);
        }
    }// fWD_mt_ResumeIncident

}
