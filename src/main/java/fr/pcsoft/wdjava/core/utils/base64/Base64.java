/*
 * Turns a byte array into text by streaming it through Base64OutputStream into memory. That stream
 * writes a "begin" header line, lines of at most 45 input bytes each, and an "end" footer. The
 * collected bytes are then decoded with the US-ASCII charset name. An IOException makes the method
 * return an empty string.
 */
package fr.pcsoft.wdjava.core.utils.base64;

import fr.pcsoft.wdjava.core.Base64Codec;
import fr.pcsoft.wdjava.core.utils.StreamUtils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.IOException;

public final class Base64 {
	
	/**
	 * Index 0 is the charset used to turn the output bytes into a String; index 1 is the file name
	 * written in the header line.
	 */
	private static final String[] messages = {"US-ASCII","fichier"};

	public static final String encode(byte[] byColl) {
		
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		ByteArrayInputStream bais = new ByteArrayInputStream(byColl);
	
		Base64OutputStream streamout = new Base64OutputStream(baos,messages[1]);
		try {
			int res;
			// Bytes are copied one at a time; the output stream encodes a line each time it has
			// collected 45 bytes.
			while ((res=bais.read())!=-1) {
				try {
					streamout.write(res);
				} catch (IOException e) {
					throw e;
				}
			}
			// Must come before toByteArray: it writes the last partial line and the "end" footer,
			// without which up to 44 bytes and the footer would be missing.
			streamout.flush();		        
	        baos.flush();
	        return Base64Codec.bytesToString(baos.toByteArray(), messages[0]);		            
		} catch (IOException e) {
			// NOP
		}finally{
			StreamUtils.closeQuietly(streamout);
			StreamUtils.closeQuietly((Closeable) bais);
			StreamUtils.closeQuietly(baos);
		}
	    
		// Reached only when an IOException was caught above.
		return "";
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
				c = (char)(c ^ 51);
				break;
			case 1:
				c = (char)(c ^ 37);
				break;
			case 2:
				c = (char)(c ^ 70);
				break;
			case 3:
				c = (char)(c ^ 96);
				break;
			default:
				c = (char)(c ^ 116);
				break;
			}
			data[i] = c;

		}
		return new String(data).intern();
	}
	
	private static char[] toChars(String chaine) {
		char[] chars = chaine.toCharArray();
		if (chars.length<2) {
			chars[0] ^= 116;
		}
		return chars;
	}
}
