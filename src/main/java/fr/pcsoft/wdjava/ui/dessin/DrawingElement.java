package fr.pcsoft.wdjava.ui.dessin;

import fr.pcsoft.wdjava.ui.dessin.peintre.ImagePainter;

/**
 * Élément qui porte un dessin (image d'un champ, variable Image) : son peintre d'image donne accès à ce dessin.
 */
public interface DrawingElement
{
	/**
	 * Le peintre de l'image de l'élément.
	 * @param nCalque le calque du dessin (1 : l'image entière)
	 * @param bCreer vrai pour créer une image vide si l'élément n'en a pas encore
	 */
	ImagePainter getImagePeintre(int nCalque, boolean bCreer);
}
