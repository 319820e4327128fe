/*
 * Declares a single-method callback that receives one String value.
 */
package fr.pcsoft.wdjava.ui.svg;

interface StringConsumer {

	void accept(String str);

}
