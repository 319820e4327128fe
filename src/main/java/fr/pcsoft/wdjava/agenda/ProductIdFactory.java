/*
 * Builds WDICalendar.ProductId items for the ItemFactory contract: the parsing form passes the raw
 * value and the attribute map straight to the constructor and ignores the parse context, while the
 * no-argument form uses the default constructor.
 */
package fr.pcsoft.wdjava.agenda;

final class ProductIdFactory implements ItemFactory<WDICalendar.ProductId> {

    @Override
    public WDICalendar.ProductId create(String pValue, ParseContext pCtx, AttributeMap pAttrs) {
        return new WDICalendar.ProductId(pValue, pAttrs);
    }

    @Override
    public WDICalendar.ProductId create() {
        return new WDICalendar.ProductId();
    }
}
