package fr.pcsoft.wdjava.media;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;

import javax.imageio.ImageIO;

/**
 * Stand-in de la caméra de l'appareil (il n'y en a pas sur cette machine) : les images vues par la caméra sont
 * celles du fichier PNG nommé par la propriété système "wdjava.camera.image". Une image est donnée chaque fois
 * que le fichier change ; sans fichier, la caméra ne voit rien.
 */
public class ImageCamera
{
    public static final String PROPRIETE_IMAGE = "wdjava.camera.image";

    /**
     * Starts at -1 so the first existing file is always read.
     */
    private long m_nDerniereModification = -1;

    /** Les pixels ARGB de la nouvelle image, avec sa largeur en tête ; null s'il n'y a pas d'image nouvelle. */
    public int[] lireNouvelleImage() throws IOException
    {
        String sChemin = System.getProperty(PROPRIETE_IMAGE);
        File fichier = sChemin == null ? null : new File(sChemin);
        // No property, no file, or an unchanged date all mean nothing new.
        if (fichier == null || !fichier.isFile() || fichier.lastModified() == m_nDerniereModification)
        {
            return null;
        }
        // Recorded before decoding, so an unreadable file throws once and not again until it
        // changes.
        m_nDerniereModification = fichier.lastModified();
        BufferedImage image = ImageIO.read(fichier);
        if (image == null)
        {
            throw new IOException("Format d'image illisible : " + sChemin);
        }
        int l = image.getWidth(), h = image.getHeight();
        // One slot for the width, then the rows. A 4 x 3 image gives 13 ints, and the height is
        // (length - 1) / width.
        int[] pixels = new int[l * h + 1];
        pixels[0] = l;
        // Offset 1 and scan size l write rows one after another, after the width slot.
        image.getRGB(0, 0, l, h, pixels, 1, l);
        return pixels;
    }
}
