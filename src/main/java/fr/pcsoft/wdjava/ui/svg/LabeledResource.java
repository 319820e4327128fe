/*
 * Pairs a string label with a wrapped Resource. On release it drops the label, releases the
 * wrapped resource and nulls it, so a second release leaves the already released child alone.
 */
package fr.pcsoft.wdjava.ui.svg;

final class LabeledResource implements Resource {
    private String label;

    private Resource child;

    public final Resource getChild(
    ) {
        return child;
    }

    @Override
    public void release(
    ) {
        label = null;

        Resource resource = child;
        if (resource != null) {
            resource.release();
            child = null;
        }
    }

    public LabeledResource(
            String label,
            Resource child) {
        this.label = label;
        this.child = child;
    }

    public final String getLabel(
    ) {
        return label;
    }

}
