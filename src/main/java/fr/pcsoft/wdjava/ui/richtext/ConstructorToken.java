package fr.pcsoft.wdjava.ui.richtext;

// Marker type for the package-visible constructors of this package's classes.
class ConstructorToken {
    ConstructorToken() {
    }
}
