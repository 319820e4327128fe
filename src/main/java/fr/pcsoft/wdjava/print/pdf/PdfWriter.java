/*
 * Writes a PDF file as it goes: resource properties and streams are written as soon as they are
 * added, and each page's content when the next page starts, while the page objects and page tree
 * wait for closeDocument. Every write goes through writeObject, which records the byte offset used
 * later by the cross-reference table. The constructor writes the header and opens a first page.
 * closeDocument(true) writes the remaining objects, the xref table and the trailer, then marks the
 * writer closed so later writes fail.
 */
package fr.pcsoft.wdjava.print.pdf;

import fr.pcsoft.wdjava.core.resources.LocalizedMessages;
import fr.pcsoft.wdjava.core.utils.IntList;
import fr.pcsoft.wdjava.file.FileUtil;
import fr.pcsoft.wdjava.print.PaperSize;
import fr.pcsoft.wdjava.print.PrintUnits;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Iterator;

public class PdfWriter {
	// Valeurs possibles de l'attribut d'état "state"
	private static final int STATE_CLOSED = 1; // Le document est clos

	private ElementWriter writer;
	/**
	 * Byte offset of each written object, in write order; entry i belongs to object number i + 1,
	 * so the list size is also the number of the last object written.
	 */
	private IntList xrefOffsets = new IntList(10);
	// Liste des pages du document
	private NumberedList pageTree;
	// Table des objets du document
	private ElementGroup objectTable;
	// Page courante
	private PositionElement currentPage;
	// Dimensions du document
	private double pageWidth;
	private double pageHeight;
	// Marges définies
	private double marginTop;
	private double marginLeft;
	private double marginRight;
	private double marginBottom;

	// Etat courant du document
	private int state;

	private PdfGraphics graphics;
	// Path du PDF en cours d'écriture
	private String path;

	/**
	 * Margin applied to all four sides by the constructor until setMargins replaces them.
	 */
	private static final double defaultMargin = PrintUnits.toPoints(1.69);

	public String getPath() {
		return path;
	}

	public void setMargins(double top, double left, double right, double bottom) {
		this.marginTop = top;
		this.marginLeft = left;
		this.marginRight = right;
		this.marginBottom = bottom;
	}

	/**
	 * The stream is closed here only when closeDocument has not already set STATE_CLOSED, but it
	 * is released in both cases.
	 */
	public void close() {
		if (writer != null) {
			if ((this.state & STATE_CLOSED) == 0)
				try {
					writer.close();
				} catch (IOException e) {
				}

			writer.release();

		}
		// Réinitialisation du pageTree et de la table des objets
		if (pageTree != null) {
			pageTree.reset();
			pageTree = null;
		}

		if (objectTable != null) {
			objectTable.reset();
			objectTable = null;
		}
		// Destruction des données inutiles
		this.xrefOffsets = null;

		if (this.graphics != null) {
			graphics.release();
			graphics = null;
		}
		this.currentPage = null;
	}

	private final void setCurrentPage(PositionElement page) {
		// When graphics exists it is kept on the current page so drawing goes to the newest page;
		// the same page is not sent twice.
		if (page != currentPage) {
			currentPage = page;
			if (this.graphics != null) {
				graphics.setPage(page);
			}
		}
	}

	private final void checkOpen() throws IOException {

		// STATE_CLOSED is set by closeDocument even when it fails, so any write after it throws
		// with the closed-document message.
		if ((this.state & STATE_CLOSED) == STATE_CLOSED)
			throw new IOException(strings[10]);
	}

	/**
	 * Before the new page is registered, the text of the current last page is written, so each
	 * page's content reaches the file when the next page starts; the constructor's first call
	 * finds an empty tree and writes nothing, and the final page's text is written by
	 * writeDocument.
	 */
	public final PositionElement addPage() throws FontException {
		try {
			checkOpen();
			// On crée la nouvelle page
			PositionElement page = new PositionElement(this);

			// Et on la référence dans le pageTree
			if (this.pageTree.count() > 0)
				writeObject(pageTree.getLast().getText());

			pageTree.addItem(page);

			setCurrentPage(page);

			return page;
		} catch (IOException e) {
			// I/O failures are wrapped in a FontException carrying the localized write-error
			// message and the original text.
			throw new FontException(LocalizedMessages.getMainMessage(
					strings[1], new String[0]), e.getMessage());
		}
	}

	public final void setLandscape(boolean landscape) {
		// isLandscape compares width with height, so the swap happens only when the orientation
		// changes: portrait A4 becomes landscape by exchanging the two values, and a second call
		// with true leaves it as is.
		if (landscape != isLandscape()) {
			double newWidth = this.pageHeight;
			this.pageHeight = this.pageWidth;
			this.pageWidth = newWidth;
		}
	}

	public final void setPageSize(PaperSize pageSize) {
		// Both sizes are stored in points.
		this.pageWidth = PrintUnits.toPoints(pageSize.getWith());
		this.pageHeight = PrintUnits.toPoints(pageSize.getHeight());
	}

	public final double getPageHeight() {
		return this.pageHeight;
	}

	public final double getPageWidth() {

		return this.pageWidth;
	}

	final void writeObject(PrintElement element) throws IOException {
		// The offset is taken before the element writes itself, so it marks the object's first
		// byte; the element gets the new list size as its number, 1 for the first object, 2 for
		// the second.
		this.xrefOffsets.add(writer.getPosition());
		element.write(this.xrefOffsets.size(), this);
	}

	/**
	 * With writeDoc false the stream is closed without page tree, xref or trailer; the finally
	 * block marks the writer closed even when writing fails.
	 */
	public final void closeDocument(boolean writeDoc) throws FontException {
		try {
			if (writeDoc) {
				writeDocument();
			}
			try {
				if (writer != null)
					writer.close();
			} catch (IOException e) {
				throw e;
			}
		} catch (IOException e) {
			throw new FontException(LocalizedMessages.getMainMessage(
					strings[1], new String[0]), e.getMessage());
		} finally {
			this.state |= STATE_CLOSED;
		}
	}

	private final void writeXref() throws IOException {
		checkOpen();

		int size = this.xrefOffsets.size();
		StringBuilder builder = new StringBuilder(size * 19);

		// The subsection starts at object 0 and holds size + 1 entries: the fixed free entry for
		// object 0, then one in-use entry per recorded offset.
		writer.writeLine(strings[14]);
		writer.writeEntry(strings[13], String.valueOf(size + 1));
		writer.writeLine(strings[11]);

		String os;
		// Each offset is left-padded to ten digits, so 1234 becomes 0000001234 followed by
		// generation 00000 and n.
		for (int i = 0; i < size; i++) {
			os = String.valueOf(this.xrefOffsets.get(i));
			// Offset complété par des zéros sur 10 chiffres
			for (int j = 0; j < (10 - os.length()); j++) {
				builder.append('0');
			}

			builder.append(os);
			builder.append(strings[12]);
		}

		writer.writeText(builder.toString());
	}

	private final void writeDocument() throws IOException {
		checkOpen();
		// Objects are numbered in this order: the last page's pending text, the object table, the
		// date header, the page tree, each page, then the PageNumber object.
		writeObject(pageTree.getLast().getText());
		writeObject(objectTable);

		DateHeader dateHeader = new DateHeader(this);
		writeObject(dateHeader);

		// Ecriture de la PageTree avec toutes les pages
		writeObject(this.pageTree);
		// on écrit les pages
		Iterator<PositionElement> pages = this.pageTree.iterator();
		if (pages != null) {
			while (pages.hasNext()) {
				writeObject(pages.next());
			}
		}
		// On termine le doc
		writeObject(new PageNumber(this));

		// On insère la table de références
		int xrefPosition = writer.getPosition();
		// The position is read before the table is written so startxref points at its first byte.
		writeXref();

		writer.writeLine(strings[5]);

		writer.beginBlock();

		// /Size counts object 0 as well, hence size + 1.
		writer.writeEntry(strings[7], String.valueOf(xrefOffsets.size() + 1));
		// No object is recorded after PageNumber, so the list size is its number and /Root refers
		// to it; /Info refers to the date header.
		writer.writeEntry(strings[3], String.valueOf(xrefOffsets.size()), strings[8]);

		writer.writeEntry(strings[2], String.valueOf(dateHeader.getIndex()),
				strings[8]);

		writer.endBlock();

		writer.writeLine(strings[6]);
		// Position de la table des références dans le fichier
		writer.writeLine(String.valueOf(xrefPosition));
		writer.writeLine(strings[4]);

		writer.flush();
	}

	private PdfWriter(OutputStream outputStream) throws FontException {
		try {
			// Initialisation des variables
			this.graphics = null;
			// Enregistrement des objets de l'arbre des pages et des objets du
			// document

			this.objectTable = new ElementGroup();
			this.pageTree = new NumberedList();
			// Format de la page:
			setPageSize(PaperSize.A4);
			// Valeurs par défaut des marges
			this.marginLeft = this.marginTop = this.marginRight = this.marginBottom = defaultMargin;
			// Ouverture
			this.writer = new ElementWriter(outputStream);
			// The version header is written before any object, so every recorded offset lies after
			// it.
			writer.writeLine(strings[9]);
			// Création de la première page
			addPage();
		} catch (IOException e) {
			throw new FontException(LocalizedMessages.getMainMessage(
					strings[1], new String[0]), e.getMessage());
		}
	}

	public static PdfWriter open(File file) throws FontException {
		try {

			// A missing file is created first; IOExceptions here carry the open-error message
			// rather than the write-error one, and the path is stored only after the constructor
			// has written the header.
			if (!file.exists()) {
				file.createNewFile();
			}
			PdfWriter pdfWriter = new PdfWriter(new FileOutputStream(file));
			pdfWriter.path = file.getPath();
			return pdfWriter;
		} catch (IOException e) {
			throw new FontException(LocalizedMessages.getMainMessage(
					strings[0], new String[0]), e.getMessage());
		}

	}

	public static PdfWriter open(String path) throws FontException {
		return open(FileUtil.toFile(path));
	}

	public final void addObject(StreamElement streamElement)
			throws FontException {
		try {
			checkOpen();
			// The stream is written, and numbered, only when the object table reports that it
			// accepted it.
			if (objectTable.addStream(streamElement)) {
				writeObject(streamElement);
			}
		} catch (IOException e) {
			throw new FontException(LocalizedMessages.getMainMessage(
					strings[1], new String[0]), e.getMessage());
		}
	}

	public final boolean isLandscape() {
		return this.pageWidth > this.pageHeight;
	}

	/**
	 * Returns null once close has cleared the object table.
	 */
	public final NamedProperty findResource(String resourceName) {

		return (objectTable != null ? objectTable.findProperty(resourceName)
				: null);
	}

	public final ElementGroup getObjectTable() {
		return objectTable;
	}

	public final NumberedList getPageTree() {
		return pageTree;
	}

	public final ElementWriter getStream() {
		return writer;
	}

	public final PdfGraphics getGraphics() {
		// Created on first request for the current page; setCurrentPage then moves it to each
		// later page.
		if (graphics == null) {
			graphics = new PdfGraphics(getCurrentPage());
		}
		return graphics;
	}

	public final PositionElement getCurrentPage() {
		return currentPage;
	}

	public final double getMarginTop() {
		return marginTop;
	}

	public final double getMarginLeft() {
		return marginLeft;
	}

	public final double getMarginRight() {
		return marginRight;
	}

	public final double getMarginBottom() {
		return marginBottom;
	}

	public final void addResource(PdfResource resource) throws FontException {
		try {
			checkOpen();

			// A resource is written once per name: when a property with that name already exists,
			// nothing is added or written.
			if ((this.objectTable == null)
					|| (this.objectTable.findProperty(resource.getName()) == null)) {
				NamedProperty fontProperty = new NamedProperty(
						resource.getName(), resource.getDescriptor()
								.getValue());
				if (objectTable.addProperty(fontProperty))
					writeObject(fontProperty);
			}
		} catch (IOException e) {
			throw new FontException(LocalizedMessages.getMainMessage(
					strings[1], new String[0]), e.getMessage());
		}

	}

	/**
	 * Message keys, PDF keywords and fixed xref text, looked up by index throughout the writer.
	 */
	private static final String strings[] = {
			"#ERR_PDF_OUVERTURE",
			"#ERR_PDF_ECRITURE",
			"/Info",
			"/Root",
			"%%EOF",
			"trailer",
			"startxref",
			"/Size",
			"0 R",
			"%PDF-1.4",
			"Le document PDF est fermé.",
			"0000000000 65535 f ",
			" 00000 n \n",
			"0",
			"xref"
	};

	private static char[] toChars(String str) {
		final char[] ret = str.toCharArray();
		if (ret.length < 2) {
			ret[0] ^= 0x2e;
		}
		return ret;
	}

	private static String decode(char data[]) {
		final int length = data.length;
		int key;
		for (int pos = 0; length > pos; pos++) {
			int c = data[pos];
			switch (pos % 5) {

			case 0:
				key = 90;
				break;

			case 1:
				key = 42;
				break;

			case 2:
				key = 77;
				break;

			case 3:
				key = 1;
				break;

			default:
				key = 46;
				break;
			}

			data[pos] = (char) (c ^ key);
		}

		return new String(data).intern();
	}

}
