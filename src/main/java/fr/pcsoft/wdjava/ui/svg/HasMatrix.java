package fr.pcsoft.wdjava.ui.svg;

import android.graphics.Matrix;

/**
 * Elément portant une matrice de transformation (attribut transform ou gradientTransform).
 */
interface HasMatrix {
    void setMatrix(Matrix matrix);

    Matrix getMatrix();
}
