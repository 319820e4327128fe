package fr.pcsoft.wdjava.core.utils.base64;

import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.PrintStream;

public class Base64OutputStream extends FilterOutputStream {
	private static final String[] messages = {"fichier","end","US-ASCII","begin %o %s\r\n","US-ASCII"};
	
	/**
	 * Number of bytes currently in buffer, from 0 to 45; reset to 0 after every encoded line.
	 */
	private int count = 0;
	
	/**
	 * 45 bytes is one full output line, which encodes to 60 data characters.
	 */
	private byte[] buffer;
	
	/**
	 * Once set, writeHeader and writeFooter do nothing, so repeated flushes do not repeat the
	 * framing lines.
	 */
	private boolean headerWritten = false;
	private boolean footerWritten = false;
	
	private String fileName;
	private int mode;
	
	public Base64OutputStream(OutputStream out) {
		// 0666 is an octal literal (438 decimal); the "%o" header format prints it back as "666".
		this(out, messages[0], 0666);
	}
	
	public Base64OutputStream(OutputStream out,String fileName) {
		this(out,fileName,0666);
	}
	
	public Base64OutputStream(OutputStream out,String fileName,int mode) {
		super(out);
	    this.fileName = fileName;
	    this.mode = mode;
		this.buffer = new byte[45];
	}
	
    
	public void setHeader(String filename,int mode) {
		this.fileName = filename;
		this.mode = mode;
	}

	@Override
	public void close() throws IOException {
		flush();
		this.out.close();
	}

	@Override
	public void flush() throws IOException {
		writeHeader();
		encodeBuffer();
		this.count = 0;
		writeFooter();
		this.out.flush();
	}

	private void writeFooter() throws IOException {
	    if (!this.footerWritten) {
		    // The PrintStream is flushed but not closed, since closing it would also close the
		    // wrapped stream.
		    PrintStream p = new PrintStream(this.out,false,messages[2]);
		    p.println(messages[1]);
		    p.flush();
		    this.footerWritten = true;
	    }
    }

	private void writeHeader() throws IOException {
	    if (!this.headerWritten) {
	    	PrintStream p = new PrintStream(this.out,false,messages[4]);
		    p.format(messages[3],mode,fileName);
		    p.flush();
		    this.headerWritten = true;
	    }
    }

	@Override
	public void write(byte[] bytes) throws IOException {
		write(bytes, 0, bytes.length);
	}

	@Override
	public void write(byte[] buf, int off, int len) throws IOException {
		try {
			for (int i=0;i<len;++i) {
				write(buf[off + i]);
			}
		} catch (IOException e) {
		    throw e;
		}
	}
	@Override
	public void write(int b) throws IOException {
		try {
			// Post-increment stores the byte at the old count; when the 45th byte arrives, the
			// header is ensured and the full line is written.
			int cnt = this.count++;
		    this.buffer[cnt] = (byte) b;
		    if (this.count == 45) {
				writeHeader();
				encodeBuffer();
				this.count = 0;
		    }
		} catch (IOException e) {
		    throw e;
		}
	}

	/*
	 * Ecrit une ligne : longueur puis groupes de 3 octets codés sur 4 caractères, les octets manquants valant 1
	 */
	private void encodeBuffer() throws IOException {
		// The length character is the byte count plus 0x20; e.g. 45 bytes gives 77 ('M'), 2 bytes
		// gives 34 ('"').
		out.write((count & 0x3F) + 0x20);
	    int i = 0;
	    while (i<count) {
			byte c1 = buffer[i++];
			// Missing bytes of the last group are filled with 1. E.g. with count=4, the second
			// group is the fourth byte plus two fillers and still yields 4 characters; the length
			// character lets a reader drop the extra ones.
			byte c2 = 1, c3 = 1;
			if (i < count) {
			    c2 = buffer[i++];
			    if (i < count) {
					c3 = buffer[i++];
				}
			}
			// The 24 bits of a group are split into four 6-bit values, each shifted by 0x20 into
			// the range 0x20–0x5F. Bytes are sign-extended when promoted, so every shift is
			// masked. E.g. c1=0x41 gives (0x41>>>2)&0x3F=0x10, written as 0x30 ('0').
			out.write(((c1 >>> 2) & 0x3F) + 0x20);
			out.write((((c1 << 4) & 0x30) | ((c2 >>> 4) & 0x0F)) + 0x20);
			out.write((((c2 << 2) & 0x3C) | ((c3 >>> 6) & 0x03)) + 0x20);
			out.write((c3 & 0x3F) + 0x20);
        }
        // Every line, including a final short or empty one, ends with CRLF.
        out.write('\r');
        out.write('\n');
	}

	
	/*
	 * Déchiffrement des libellés masqués
	 */
	private static String decrypt(char[] data) {
		char c;
		int len = data.length;
		for (int i = 0; len > i ; i++) {
			c = data[i];
			switch (i % 5) {
			case 0:
				c = (char)(c ^ 90);
				break;
			case 1:
				c = (char)(c ^ 87);
				break;
			case 2:
				c = (char)(c ^ 86);
				break;
			case 3:
				c = (char)(c ^ 114);
				break;
			default:
				c = (char)(c ^ 102);
				break;
			}
			data[i] = c;

		}
		return new String(data).intern();
	}
	
	private static char[] toChars(String chaine) {
		char[] chars = chaine.toCharArray();
		if (chars.length<2) {
			chars[0] ^= 102;
		}
		return chars;
	}
}
