/*
 * Builds an internal window with a header image, a title label drawn over it and a repeated-zone
 * menu below, and opens another window when a menu row is selected. The framework's creerChamps
 * creates the three child controls, and initialiserObjet then configures the window, initialises
 * each child and registers it by name before finishing initialisation. init fills the menu with
 * one row whose three values (an empty guid, a translated label and a window name) are given in
 * the same order as the zone's three attributes are registered in initialiserSousObjets. Selecting
 * a row runs selectionLigne, which opens the window named by that row's ATT_Fenetre value. Project
 * and element-set lookups both resolve to the GWDPeQM_Production singleton.
 */
package fr.selnelio.eqm.wdgen;

import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIZoneRepetee;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.types.WDChaineMultilangue;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.fenetreinterne.WDFenetreInterne;
import fr.pcsoft.wdjava.ui.champs.image.WDChampImage;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;
import fr.pcsoft.wdjava.ui.champs.zr.WDAttributZR;
import fr.pcsoft.wdjava.ui.champs.zr.WDZoneRepetee;

public class GWDFIfi_Menu extends WDFenetreInterne
{
    /**
     * Child controls, null until creerChamps runs; initialiserObjet dereferences all three, so
     * creerChamps must have run first or it throws a NullPointerException.
     */
    public GWDIMG_SansNom1 mWD_IMG_SansNom1;
    public GWDLIB_eqm mWD_LIB_eqm;
    public GWDZR_Menu mWD_ZR_Menu;  

    /**
     * Passes the parameters to the superclass with zero counts and stops early on null; the window
     * declares no globals of its own.
     */
    public void declarerGlobale(WDObjet[] apWDParamGlobale)
    {
        super.declarerGlobale( apWDParamGlobale, 0,  0);
        if (apWDParamGlobale == null)
            return;
        int i;
    }
    
    public void init()
    {
        super.init();      
        // Adds the only menu row; getString picks one of the three translations for the current
        // language, and "fe_Address_List" is the window that selecting this row opens.
        WDAPIZoneRepetee.zoneRepeteeAjouteLigne(this.mWD_ZR_Menu, new WDObjet[]{new WDChaineU(""), new WDChaineU(WDChaineMultilangue.getString("Production declaration", "Déclaration de production", "Production declaration") ), new WDChaineU("fe_Address_List") } );
    }
    
    protected void creerChamps()
    {
        this.mWD_IMG_SansNom1 = new GWDIMG_SansNom1();
        this.mWD_LIB_eqm = new GWDLIB_eqm();
        this.mWD_ZR_Menu = new GWDZR_Menu();
    }
    
    public void initialiserObjet()
    {
        super.initialiserObjet();
        super.setQuid(  3257706207581600492L);
        super.setChecksum(  "1387423349");
        super.setNom( "fi_Menu");
        super.setMenuContextuelSysteme();
        super.setNote( "", WDChaineMultilangue.getString("", "", "")); //$NON-NLS-1$ //$NON-NLS-2$
        // The 256x480 size matches the children's stacking: the image fills y 0 to 112 and the
        // repeated zone fills y 112 to 480 (112 + 368).
        super.setTailleInitiale( 256, 480);
        super.setTailleMin( 0, 0);
        // Integer.MAX_VALUE on both axes leaves the window with no practical maximum size.
        super.setTailleMax( Integer.MAX_VALUE, Integer.MAX_VALUE);
        super.setCouleurFond( 15921906);
        // activerEcoute is empty here, so the window itself registers no listeners.
        this.activerEcoute();

        // Each child is initialised before ajouter registers it, under the same name its setNom
        // gives it, so lookups by name find the configured control.
        this.mWD_IMG_SansNom1.initialiserObjet();
        super.ajouter( "IMG_SansNom1", this.mWD_IMG_SansNom1);

        this.mWD_LIB_eqm.initialiserObjet();
        super.ajouter( "LIB_eqm", this.mWD_LIB_eqm);

        this.mWD_ZR_Menu.initialiserObjet();
        super.ajouter( "ZR_Menu", this.mWD_ZR_Menu);

        // Called only after all three children are added, so initialisation ends with the full set
        // of controls in place.
        super.terminerInitialisation();
    }
    
    public WDProjet getProjet()
    {
        return GWDPeQM_Production.getInstance();
    }
    
    /**
     * Returns the same singleton as getProjet, so the project and the element set are one object.
     */
    public IWDEnsembleElement getEnsemble()
    {
        return GWDPeQM_Production.getInstance();
    }
    
    public void activerEcoute()
    {
        
    }
    
    public int getModeContexteHF()
    {
        return 1;
    }  
    
    public boolean isUniteAffichageLogique()
    {
        return false;
    } 
    
    /**
     * Full-width header image anchored at the window's top-left corner, at altitude 1 beneath the
     * title label.
     */
    class GWDIMG_SansNom1 extends WDChampImage
    {
        public void initialiserObjet()
        {
            super.initialiserObjet();
            // Uses the enclosing window instance, so the image is bound to the window that created
            // it.
            super.setFenetreInterne(GWDFIfi_Menu.this.getWDFenetreInterneThis());
            super.setQuid(  3257706448109392636L);
            super.setChecksum(  "1397036029");
            super.setNom( "IMG_SansNom1");
            super.setType( 30001);
            super.setBulle( WDChaineMultilangue.getString("", "", "")); //$NON-NLS-1$
            super.setLibelle( WDChaineMultilangue.getString("", "", "")); //$NON-NLS-1$
            super.setMenuContextuelSysteme();
            super.setNote( "", WDChaineMultilangue.getString("", "", "")); //$NON-NLS-1$ //$NON-NLS-2$
            super.setCurseurSouris( 0);
            super.setNavigable( false);
            super.setEtatInitial( 0);
            super.setPositionInitiale( 0, 0);
            super.setTailleInitiale( 256, 112);
            super.setValeurInitiale( WDChaineMultilangue.getString("", "", "")); //$NON-NLS-1$
            super.setPlan( 0);
            super.setTailleMin( 0, 0);
            super.setTailleMax( Integer.MAX_VALUE, Integer.MAX_VALUE);
            super.setVisibleInitial( true);
            super.setAltitude( 1);
            super.setAncrageInitial( 8, 1000, 1000, 1000, 1000, 0);
            super.setTransparence( 1);
            super.setParamImage( 2097158, 0, true, 100);
            super.setSymetrie( 0);
            super.setZoneClicage( true);
            super.setPCodeMultitouch( false);
            super.setChargementEnTacheDeFond( false);
            super.setOrientationExif( false);
            super.setParamAnimation( 1, 1, false, 300, true, false);
            super.setAnimationInitiale( false);
            super.setTauxParallaxe( 0, 0);
            super.setPresenceLibelle( false);
            super.setStyleLibelle( 2236962, creerPolice_GEN( "Roboto", -8, 0), -1, 0, 2236962);
            super.setCadreExterieur( WDCadreFactory.creerCadre_GEN( 1, -1, -1, 14789165, 2, 2, 0, 1), 0, 0, 0, 0);
            activerEcoute();
            super.terminerInitialisation();
        }
        
        public void activerEcoute()
        {
            
        }
        
    }
    
    /**
     * Title label drawn over the header image: at (42,43) with size 172x27 it spans x 42 to 214
     * and y 43 to 70, inside the image's 256x112 area, and its altitude 2 places it above the
     * image's altitude 1.
     */
    class GWDLIB_eqm extends WDLibelle
    {
        public void initialiserObjet()
        {
            super.initialiserObjet();
            super.setFenetreInterne(GWDFIfi_Menu.this.getWDFenetreInterneThis());
            super.setQuid(  3257706611319629676L);
            super.setChecksum(  "1398513579");
            super.setNom( "LIB_eqm");
            super.setType( 3);
            super.setBulle( WDChaineMultilangue.getString("", "", "")); //$NON-NLS-1$
            super.setTypeSaisie( 0);
            super.setMasqueSaisie( new WDChaineU( WDChaineMultilangue.getString("0", "0", "0"))); //$NON-NLS-1$ //$NON-NLS-2$
            super.setLibelle( WDChaineMultilangue.getString("e-QM", "e-QM", "e-QM")); //$NON-NLS-1$ //$NON-NLS-2$
            super.setNote( "", WDChaineMultilangue.getString("", "", "")); //$NON-NLS-1$ //$NON-NLS-2$
            super.setCurseurSouris( 0);
            super.setEtatInitial( 0);
            super.setPositionInitiale( 42, 43);
            super.setTailleInitiale( 172, 27);
            super.setPlan( 0);
            super.setCadrageHorizontal( 1);
            super.setCadrageVertical( 1);
            super.setTailleMin( 0, 0);
            super.setTailleMax( Integer.MAX_VALUE, Integer.MAX_VALUE);
            super.setVisibleInitial( true);
            super.setAltitude( 2);
            super.setAncrageInitial( 4, 1000, 1000, 500, 1000, 0);
            super.setEllipse( 0);
            super.setTauxParallaxe( 0, 0);
            super.setPresenceLibelle( true);
            super.setStyleLibelle( 16777215, -1, creerPolice_GEN( "Segoe UI Semibold", -11, 0), 3, 0, 2236962);
            super.setCadreExterieur( WDCadreFactory.creerCadre_GEN( 1, 14803425, 6381921, -1, 2, 2, 0, 1), 0, 0, 0, 0);
            super.setMiseABlancSiZero( true);
            activerEcoute();
            super.terminerInitialisation();
        }
        
        public void activerEcoute()
        {
            
        }
        
    }
    
    /**
     * Menu list whose rows each hold three attribute values and one label control; the label shows
     * the ATT_Libelle value, and ATT_Fenetre names the window to open on selection.
     */
    class GWDZR_Menu extends WDZoneRepetee
    {
        /**
         * Created by field initialisers, so every attribute and the row label exist before
         * initialiserSousObjets or ATT_Libelle's binding refers to them.
         */
        public GWDATT_Guid mWD_ATT_Guid = new GWDATT_Guid();
        public GWDATT_Libelle mWD_ATT_Libelle = new GWDATT_Libelle();
        public GWDATT_Fenetre mWD_ATT_Fenetre = new GWDATT_Fenetre();
        public GWDLIB_Menu_Val mWD_LIB_Menu_Val = new GWDLIB_Menu_Val();      

        /**
         * Has no associated control, so it only carries a value per row, which selectionLigne
         * reads.
         */
        class GWDATT_Fenetre extends WDAttributZR
        {
            public void initialiserObjet()
            {
                super.initialiserObjet();
                super.setNom( "ATT_Fenetre");
                super.setProprieteAssocie( EWDPropriete.PROP_VALEUR);
                // Calls the zone's own activerEcoute, which turns on selection listening; each
                // attribute makes this call, as does the zone's initialiserObjet.
                GWDZR_Menu.this.activerEcoute();
                super.terminerInitialisation();
            }
            
        }
        
        /**
         * Holds a per-row value without a bound control; init supplies an empty string for it.
         */
        class GWDATT_Guid extends WDAttributZR
        {
            public void initialiserObjet()
            {
                super.initialiserObjet();
                super.setNom( "ATT_Guid");
                super.setProprieteAssocie( EWDPropriete.PROP_VALEUR);
                GWDZR_Menu.this.activerEcoute();
                super.terminerInitialisation();
            }
            
        }
        
        class GWDATT_Libelle extends WDAttributZR
        {
            public void initialiserObjet()
            {
                super.initialiserObjet();
                super.setNom( "ATT_Libelle");
                // Binds this attribute to the row label's value, so each row's label text comes
                // from its ATT_Libelle value; the label field is already non-null from its field
                // initialiser.
                super.setChampAssocie( GWDZR_Menu.this.mWD_LIB_Menu_Val);
                super.setProprieteAssocie( EWDPropriete.PROP_VALEUR);
                GWDZR_Menu.this.activerEcoute();
                super.terminerInitialisation();
            }
            
        }
        
        /**
         * Label repeated in every row; at (8,8) with size 230x48 inside the 256x64 row rectangle
         * it leaves 8 pixels below (8 + 48 = 56) and 18 to the right (8 + 230 = 238).
         */
        class GWDLIB_Menu_Val extends WDLibelle
        {
            public void initialiserObjet()
            {
                super.initialiserObjet();
                super.setFenetreInterne(GWDFIfi_Menu.this.getWDFenetreInterneThis());
                super.setQuid(  3258066632340002007L);
                super.setChecksum(  "1080349830");
                super.setNom( "LIB_Menu_Val");
                super.setType( 3);
                super.setBulle( WDChaineMultilangue.getString("", "", "")); //$NON-NLS-1$
                super.setTypeSaisie( 0);
                super.setMasqueSaisie( new WDChaineU( WDChaineMultilangue.getString("0", "0", "0"))); //$NON-NLS-1$ //$NON-NLS-2$
                super.setLibelle( WDChaineMultilangue.getString("Value", "Valeur", "Valeur")); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
                super.setNote( "", WDChaineMultilangue.getString("", "", "")); //$NON-NLS-1$ //$NON-NLS-2$
                super.setCurseurSouris( 0);
                super.setEtatInitial( 0);
                super.setPositionInitiale( 8, 8);
                super.setTailleInitiale( 230, 48);
                super.setPlan( 0);
                super.setCadrageHorizontal( 0);
                super.setCadrageVertical( 1);
                super.setTailleMin( 0, 0);
                super.setTailleMax( Integer.MAX_VALUE, Integer.MAX_VALUE);
                super.setVisibleInitial( true);
                super.setAltitude( 1);
                super.setAncrageInitial( 10, 1000, 1000, 1000, 500, 1);
                super.setEllipse( 0);
                super.setTauxParallaxe( 0, 0);
                super.setPresenceLibelle( true);
                super.setStyleLibelle( 2236962, -1, creerPolice_GEN( "Roboto", -8, 0), 3, 0, 2236962);
                super.setCadreExterieur( WDCadreFactory.creerCadre_GEN( 1, 14803425, 6381921, -1, 2, 2, 0, 1), 0, 0, 0, 0);
                super.setMiseABlancSiZero( true);
                activerEcoute();
                super.terminerInitialisation();
            }
            
            public void activerEcoute()
            {
                
            }
            
        }

        /**
         * Registers the attributes in the order Guid, Libelle, Fenetre, the same order init uses
         * for the values of the row it adds; creerAttributAuto runs last, after the label control
         * has been added.
         */
        public void initialiserSousObjets()
        {
            super.initialiserSousObjets();
            this.mWD_ATT_Guid.initialiserObjet();
            super.ajouterAttributZR( this.mWD_ATT_Guid);

            this.mWD_ATT_Libelle.initialiserObjet();
            super.ajouterAttributZR( this.mWD_ATT_Libelle);

            this.mWD_ATT_Fenetre.initialiserObjet();
            super.ajouterAttributZR( this.mWD_ATT_Fenetre);

            this.mWD_LIB_Menu_Val.initialiserObjet();
            super.ajouterChamp( "LIB_Menu_Val", this.mWD_LIB_Menu_Val);
            creerAttributAuto();
        }
        
        /**
         * Sets the zone's own properties first, then calls initialiserSousObjets so the attributes
         * and row label are in place before terminerInitialisation.
         */
        public void initialiserObjet()
        {
            super.initialiserObjet();
            super.setFenetreInterne(GWDFIfi_Menu.this.getWDFenetreInterneThis());
            // Each row occupies a 256x64 rectangle, the same width as the window and the zone.
            super.setRectCompPrincipal( 0, 0, 256, 64);
            super.setQuid(  3258065816295501385L);
            super.setChecksum(  "1079647570");
            super.setNom( "ZR_Menu");
            super.setType( 30);
            super.setBulle( WDChaineMultilangue.getString("", "", "")); //$NON-NLS-1$
            super.setLibelle( WDChaineMultilangue.getString("", "Zone répétée", "Zone répétée")); //$NON-NLS-1$ //$NON-NLS-2$
            super.setMenuContextuelSysteme();
            super.setNote( "", WDChaineMultilangue.getString("", "", "")); //$NON-NLS-1$ //$NON-NLS-2$
            super.setCurseurSouris( 0);
            super.setNavigable( true);
            super.setEtatInitial( 0);
            // Placed directly under the 112-pixel-high header image, and 368 pixels high so it
            // reaches the window's bottom edge at 480.
            super.setPositionInitiale( 0, 112);
            super.setTailleInitiale( 256, 368);
            super.setValeurInitiale( "");
            super.setPlan( 0);
            super.setTailleMin( 0, 0);
            super.setTailleMax( Integer.MAX_VALUE, Integer.MAX_VALUE);
            super.setVisibleInitial( true);
            super.setAltitude( 3);
            super.setAncrageInitial( 10, 1000, 1000, 1000, 1000, 0);
            super.setNumTab( 1);
            super.setModeAscenseur( 1, 1);
            super.setModeSelection( 99);
            super.setSaisieEnCascade( false);
            super.setLettreAppel( 65535);
            super.setEnregistrementSortieLigne( true);
            super.setPersistant( false);
            super.setParamAffichage( 0, 0, 1, 246, 64);
            super.setBtnEnrouleDeroule( true);
            super.setScrollRapide( false, null);
            super.setDeplacementParDnd( 0);
            super.setSwipe( 0, "", false, false, "", false, false);
            super.setRecyclageChamp( true);
            super.setTauxParallaxe( 0, 0);
            super.setPresenceLibelle( false);
            super.setStyleLibelle( 2171169, creerPolice_GEN( "Roboto", -8, 0), -1, 0, 8421504);
            super.setCadreExterieur( WDCadreFactory.creerCadre_GEN( 1, -1, -1, -1, 2, 2, 1, 1), 0, 0, 0, 0);
            super.setStyleSeparateurVerticaux( false, -1);
            super.setStyleSeparateurHorizontaux( 0, -1);
            super.setDessinerLigneVide( false);
            super.setCouleurCellule( -1, -1, 2171169, 14789165, 16777215);
            super.setImagePlusMoins( "C:\\Mes Projets Mobile\\eModelSolutions\\25\\eQM Production\\Gabarits\\WM\\210 Material Design Blue Grey\\Material Design Blue Grey_Break_Pict@dpi160.png?E2_4O");
            activerEcoute();
            initialiserSousObjets();
            super.terminerInitialisation();
        }
        
        /**
         * Calls the superclass first so the base selection handling runs, then passes the
         * ATT_Fenetre attribute to ouvreFille; for the row added in init, that attribute's value
         * is "fe_Address_List".
         */
        public void selectionLigne()
        {
            super.selectionLigne();
            WDAPIFenetre.ouvreFille( this.mWD_ATT_Fenetre);
        }
        
        /**
         * Turns on the superclass selection listener; the zone's initialiserObjet and each
         * attribute's initialiserObjet call this method.
         */
        public void activerEcoute()
        {
            super.activerEcouteurSelection();
        }
        
    }
    
}
