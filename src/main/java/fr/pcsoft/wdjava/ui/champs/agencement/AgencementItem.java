package fr.pcsoft.wdjava.ui.champs.agencement;

public class AgencementItem {

	private static final int FLAG_NONE = 0x00000000;
    public static final int ORDER_NONE = 0;

	private static final int FLAG_ANCHOR_TOP = 0x00000010;
	private static final int FLAG_ANCHOR_BOTTOM = 0x00000020;

	private static final int FLAG_FIXED = 0x00000040;
	private static final int FLAG_CENTER = 0x00000080;
	private static final int FLAG_STRETCH = 0x00000100;
	private static final int FLAG_FIT = 0x00000200;

	private int flags = FLAG_FIXED;

	private int width = 0;
	private int height = 0;

    private int widthHint = 0;
    private int heightHint = 0;
    private int sortOrder = ORDER_NONE;

    public static final int ORDER_LARGER = 1;
    public static final int ORDER_SMALLER = 1;
	public static final int ORDER_EQUAL = 2;
    public static final int ORDER_ADJUST = 2;

    public final int getHeight() {
        return height;
    }

    public final int getWidth() {
        return width;
    }

    public final void reset() {}

    public AgencementItem pickBetter( AgencementItem pOther, int pScreenWidth, int pScreenHeight, int pMode ){

        if( flags!=0 || pOther.flags!=0 ) {
            boolean fixed = (flags&FLAG_FIXED)==FLAG_FIXED || flags==0;
            boolean oFixed = (pOther.flags&FLAG_FIXED)==FLAG_FIXED || pOther.flags==0;
            if( fixed && !oFixed ) {
                return this;
            } else if( !fixed && oFixed ) {
                return pOther;
            }
        }

        final boolean isLandscape = pScreenWidth<pScreenHeight;
        boolean oLandscape, lLandscape;

        if( (pMode & 1)==0 ) {

            // Le mode landscape
            if (this.sortOrder==ORDER_EQUAL ) {
                lLandscape = isLandscape;
            } else {
                lLandscape = this.sortOrder==ORDER_NONE;
            }

            // Le mode paysage de l'autre
            if(pOther.sortOrder==ORDER_EQUAL ) {
                oLandscape = isLandscape;
            } else {
                oLandscape = pOther.sortOrder==ORDER_NONE;
            }

            // Le mode paysage de l'autre correspond à l'orientation demandée par l'écran
            if( isLandscape==oLandscape && isLandscape!=lLandscape ) {
                return pOther;

            // Le mode paysage actuel correspond à l'orientation demandée par l'écran
            } else if( isLandscape!=oLandscape && isLandscape==lLandscape ) {
                return this;
            }
        }

        // Récupération de la taille au plus juste
        int height, width, oHeight, oWidth;

        if((pMode & 2)==2) {
            width = this.widthHint>0 ? this.widthHint : this.width;
            height = this.heightHint>0 ? this.heightHint : this.height;

            oWidth = pOther.widthHint>0 ? pOther.widthHint : pOther.width;
            oHeight = pOther.heightHint>0 ? pOther.heightHint : pOther.height;
        } else {
            width = this.width;
            height = this.height;

            oWidth = pOther.width;
            oHeight = pOther.height;
        }

        // Indique si chaque alternative tient dans l'affichage
        boolean lFit = width<=pScreenWidth && height<=pScreenHeight;
        boolean oFit = oWidth<=pScreenWidth && oHeight<=pScreenHeight;

        // Cas où l'alternative s'adapte à l'écran et pas l'autre
        if( oFit && !lFit ) {
            return pOther;
        // Cas où seule l'alternative actuelle s'adapte à l'écran
        } else if( !oFit && lFit ){
            return this;
        }

        final int lArea = width * height;
        final int oArea = oWidth * oHeight;
        final boolean isOLandscape = (oWidth<=oHeight);

        // Cas où les deux ont le même comportement, si l'alternative est plus grande alors on l'utilise
        if( oFit && oArea>lArea ) {
            return pOther;
        // Sinon, à surface égale ou si aucune ne tient, on préfère l'alternative dont l'orientation correspond à celle de l'écran
        } else if( (!oFit || lArea==oArea) && isLandscape==isOLandscape && isLandscape!=(width<=height) ) {
            return pOther;
        }
        return this;
    }

    public AgencementItem( int pFlags, int pWidth, int pHeight, int pHintWidth, int pHintHeight, int pOrder ) {

        flags = pFlags;
        width = pWidth;
		height = pHeight;

        if(pOrder!=ORDER_LARGER) {
            widthHint = pHintWidth;
            heightHint = pHintHeight;
        } else {
            widthHint = pHintHeight;
            heightHint = pHintWidth;
        }
        sortOrder = pOrder;
	}
}
