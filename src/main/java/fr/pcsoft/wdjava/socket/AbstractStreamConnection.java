/*
 * Frames byte messages over an abstract pair of streams, and readMode picks the wire format. The
 * formats are a length line followed by the body, a body followed by a delimiter (with or without
 * logging of leftover bytes), or raw bytes of a size the caller gives. Subclasses supply the
 * streams, the connection state and the timeout through the abstract methods, and they cache the
 * streams in the shared input and output fields. receive sets the timeout, checks isConnected,
 * then hands off to one reader. close2 closes and clears the cached streams so that the next
 * getter fetches new ones.
 */
package fr.pcsoft.wdjava.socket;

import fr.pcsoft.wdjava.core.Base64Codec;
import fr.pcsoft.wdjava.core.utils.StringUtils;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.resources.LocalizedMessages;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.SocketException;

public abstract class AbstractStreamConnection {
	// 0 : delimiteur avec trace, 1 : prefixe de longueur, 2 : delimiteur, 3 : longueur donnee
	protected int readMode = 1;

	private static final int BUFFER_SIZE = 4096;
	/**
	 * Starts as strings[0]; setDelimiter replaces it and reset sets it to null.
	 */
	protected String delimiter = strings[0];
	protected InputStream input  = null;
	protected OutputStream output = null;

	
	/**
	 * Reads a text line, turns it into a byte count with Base64Codec.toInt, then reads exactly
	 * that many bytes. At end of stream there is no line, so the count stays 0 and the result is
	 * an empty array. A negative count throws an IOException that carries the number.
	 */
	private byte[] readPrefixed() throws IOException {
		byte[] vTabRet = null;
		
		InputStream stream = getInputStream();
		if(stream != null) {
			final DataInputStream dis = new DataInputStream(stream);
			int prefixedSize = 0;
			String messageSize = dis.readLine();
			if(messageSize != null) {
				prefixedSize = Base64Codec.toInt(messageSize);
			}
			if(prefixedSize < 0) {
				throw new IOException(String.valueOf(prefixedSize));
			}
			// For SocketConnection this sets setSoTimeout(0), so once the length line has arrived
			// the body read waits without limit.
			setTimeout(0);
			vTabRet = readExactly(dis, prefixedSize);
		}
		else {
			throw new SocketException(message(2));
		}
		
		return vTabRet;
		
	}

	/**
	 * A single read may return fewer bytes than asked, so this loops until size bytes are
	 * gathered, reading at most BUFFER_SIZE per pass. For example, size 10000 reads up to 4096,
	 * then 4096, then 1808 bytes. Size 0 returns an empty array without reading, and an early end
	 * of stream throws EOFException.
	 */
	private static byte[] readExactly(InputStream stream, int size) throws IOException {
		final ByteArrayOutputStream out = new ByteArrayOutputStream(Math.min(size, BUFFER_SIZE));
		final byte[] buffer = new byte[BUFFER_SIZE];
		int remaining = size;
		while (remaining > 0) {
			int n = stream.read(buffer, 0, Math.min(remaining, BUFFER_SIZE));
			if (n < 0) {
				throw new EOFException();
			}
			out.write(buffer, 0, n);
			remaining -= n;
		}
		return out.toByteArray();
	}

	/**
	 * Returns the bytes before the delimiter, without the delimiter. With a chunk "ab\r\ncd", '\r'
	 * at index 2 starts the match and '\n' at index 3 completes it. The stream then rewinds to the
	 * start of the chunk and skips 4 bytes, so "cd" stays unread, and 3 - 2 + 1 = 2 bytes "ab" are
	 * kept. At end of stream, whatever has been gathered so far is returned.
	 */
	private byte[] readUntilDelimiter(boolean displayLog) throws IOException {
		byte[] vTabRet = null;
		
		BufferedInputStream dis = null;
		ByteArrayOutputStream output = null;
		
		InputStream stream = getInputStream();
		if(stream != null) {
			try {
				// In log mode a new wrapper is made on every call. Otherwise an existing
				// BufferedInputStream is reused, or a new one is stored in input, so bytes
				// buffered past the delimiter can still be read by the next receive.
				if(displayLog) {
					dis = new BufferedInputStream(stream);
				}
				else if(stream instanceof BufferedInputStream) {
					dis = (BufferedInputStream)stream;
				}
				else {
					dis = new BufferedInputStream(stream);
					input = dis;
				}
				
				output = new ByteArrayOutputStream();
				
				final byte[] buffer = new byte[BUFFER_SIZE];
				int nbRecu = 0;
				boolean delimOkTrouve = false;
				byte[] delimTmp = StringUtils.toBytes(delimiter);
				final byte[] delim = delimTmp;
				int indexDelimToFind = 0;
				byte delimToFind = delimTmp[0];
				int nbByteDelimFound = 0;
				int nbByteTraite = 0;
				
				// Holds the delimiter bytes matched at the end of the previous chunk; they were
				// kept out of output and are written back if the next chunk breaks the match.
				byte[] tabTmp = null;
				
				// Marks the start of the chunk so reset can rewind to it; the limit equals the
				// largest chunk, so the mark is still valid when the delimiter is found.
				dis.mark(BUFFER_SIZE);
				while ((nbRecu = dis.read(buffer, 0, BUFFER_SIZE)) >= 0) {

					delimOkTrouve = false;
					
					for (nbByteTraite = 0; nbByteTraite < nbRecu; nbByteTraite++) {
						if (buffer[nbByteTraite] == delimToFind) {
							nbByteDelimFound++;
							if (nbByteDelimFound >= delim.length) {
								delimOkTrouve = true;
								// The stream is rewound only when bytes follow the delimiter
								// inside this chunk, so that those bytes stay for the next read.
								if (nbByteTraite < (nbRecu - 1)) {
									// on log toutes les donnees restantes
									if (displayLog) {
										byte[] arecevoir = new byte[nbRecu];
										System.arraycopy(buffer, 0, arecevoir, 0, nbRecu);
										WDErreurManager.log(message(4, Base64Codec.bytesToString(arecevoir)));

									}
									dis.reset();
									dis.skip(nbByteTraite + 1);
								}

								break;
							}
							// on doit lire le prochain delimiteur
							indexDelimToFind = nbByteDelimFound;
							delimToFind = delim[indexDelimToFind];

							continue;
						}

						// A partial match was broken, so any withheld bytes are restored and
						// matching starts again from the first delimiter byte.
						if (nbByteDelimFound > 0) {

							if (tabTmp != null) {
								output.write(tabTmp);
								tabTmp = null;
							}

							indexDelimToFind = 0;
							delimToFind = delim[indexDelimToFind];
							nbByteDelimFound = 0;

							nbByteTraite--; // l'octet courant peut commencer le delimiteur
							continue;
						}
					}
					
					dis.mark(BUFFER_SIZE);
					
					if(delimOkTrouve) {
						// nbByteTraite is the index of the last delimiter byte, so nbByteTraite -
						// length + 1 bytes come before the delimiter. The value is 0 or less when
						// the delimiter began in the previous chunk.
						output.write(buffer, 0, Math.max(0, nbByteTraite - nbByteDelimFound + 1));
						break;
					}
					
					// The chunk ended in the middle of the delimiter, so the matched bytes are
					// withheld until the next chunk completes or breaks the match.
					if (nbByteDelimFound > 0) {
						tabTmp = new byte[nbByteDelimFound];
						System.arraycopy(delim, 0, tabTmp, 0, nbByteDelimFound);
					}

					output.write(buffer, 0, Math.max(0, nbRecu - nbByteDelimFound));
				}

				vTabRet = output.toByteArray();

	
			}
			finally {
				try {
					if(output != null) {
						output.close();
					}
				}
				catch(IOException e) {
					throw e;
				}
			}
			
		}
		else {
			throw new SocketException(message(2));
		}
		
		return vTabRet;
		
	}
	
	/**
	 * Errors from closing are ignored; the fields are cleared so the getters fetch new streams,
	 * and subclasses close their socket afterwards.
	 */
	public synchronized void close2() throws IOException {

		if(input != null) {
			try {
				input.close();
			}
			catch(IOException e) {
				;
			}
			input = null;
		}
		
		if(output != null) {
			try {
				output.close();
			}
			catch(IOException e) {
				;
			}
			output = null;
		}
	}
	
	/**
	 * envoie un message selon le mode de lecture courant
	 * 
	 * @param pData
	 * @throws IOException
	 */
	public void send(byte[] pData) throws IOException {
		if(!isConnected()){
			throw new SocketException(message(2));
		}
		
		final OutputStream stream = getOutputStream();
		if(stream != null) {
			switch (readMode) {
				case 1:
					// Writes the byte count in decimal, then strings[1], then the body; for
					// example, 5 bytes go out as "5", strings[1], then the 5 bytes.
					stream.write(StringUtils.toBytes(String.valueOf(pData.length) + strings[1]));
					stream.write(pData);
					stream.flush();
					break;
				case 0:
				case 2:
					// il y a le delimiteur
					stream.write(pData);
					stream.write(StringUtils.toBytes(delimiter));
					stream.flush();
					break;
				case 3:
					stream.write(pData);
					stream.flush();
					break;
				default:
					// An unknown mode throws with the raw text of strings[3], not with a localized
					// message.
					throw new SocketException(strings[3]);
	
			}
		}
		else {
			throw new SocketException(message(2));
		}
	}

	/**
	 * Makes one read of up to pLength bytes and trims the array to what arrived, so the result may
	 * be shorter than asked. A pLength of 0 or less returns null without touching the stream, and
	 * end of stream also gives null.
	 */
	private byte[] readBytes(int pLength) throws IOException {
		byte[] vTabRet = null;
		
		if(pLength > 0) {
			InputStream stream = getInputStream();
			if(stream != null) {
				vTabRet = new byte[pLength];
				int sizeRead = stream.read(vTabRet, 0, pLength);
				if(sizeRead >= 0) { // GERE LE CAS MISE A 0
					if(sizeRead < pLength) {
						byte[]	vTabRet2 = new byte[sizeRead];
						System.arraycopy(vTabRet, 0, vTabRet2, 0, sizeRead);
						vTabRet = vTabRet2;
					}
				}
				else {
					vTabRet = null;
				}
			}
			else {
				throw new SocketException(message(2));
			}
		}
		
		return vTabRet;
	}
	
	/**
	 * recoit un message selon le mode de lecture courant
	 * 
	 * @return les donnees recues
	 * @throws IOException
	 */
	public byte[] receive(int timeOut, int nbBytesAttendu) throws IOException {
		byte[] vTabRet = null;
		
		// The timeout is applied before the connection check and before any reader runs.
		setTimeout(timeOut);
		
		if(!isConnected()){
			throw new SocketException(message(2));
		}
		
		switch (readMode) {
			case 1:
				vTabRet = readPrefixed();
				break;
			case 2:
				vTabRet = readUntilDelimiter(false);
				break;
			case 0:
				vTabRet = readUntilDelimiter(true);
				break;
			case 3:
				vTabRet = readBytes(nbBytesAttendu);
				break;
			default:
				throw new SocketException(strings[3]);
		}
		
		return vTabRet;
	}
	
	public abstract OutputStream getOutputStream() throws IOException;

	public abstract boolean isConnected() throws IOException ;

	public abstract boolean waitAvailable(int timeOut) throws IOException;

	public abstract SocketConnection accept() throws IOException;

	public abstract boolean isAlive() throws IOException;
	
	public abstract int getPort();
	
	public abstract String getRemoteAddress();
	
	public abstract InputStream getInputStream() throws IOException;
	
	public abstract void setTimeout(int timeOut) throws SocketException;
	
	public void onData(byte[] pData, String clientAddress, int serverPort) throws IOException {}
	
	
	/* ------------------------------------------------------------------------ */
	public void reset() {
		// Drops the references without closing the streams.
		delimiter = null;
		input = null;
		output = null;
	}

	public void setReadMode(int mode) {
		this.readMode = mode;
	}
	
	public void setDelimiter(String delimiteur) {
		delimiter = delimiteur;
	}

	/** 
	 * Chaines de caracteres encodees
	 */
	private static final String[] strings= { 
		"\r\n", 
		"\r\n", 
		"SOCKET_NON_CONNECTEE", 
		"Mode de lecture inconnu", 
		"SOCKET_DONNEES_IGNOREES"
	};

	/**
	 * Looks up the localized text for the key strings[index] and passes args along.
	 */
	private static String message(int index, String... args) {
		return LocalizedMessages.getMainMessage(strings[index], args);
	}

	private static String decode(char[] str) {
		int n = str.length;
		for (int i = 0; n > i; i++) {
			char c = str[i];
			int m;
			switch (i % 5) {
				case 0:
					m = 61;
					break;
				case 1:
					m = 3;
					break;
				case 2:
					m = 84;
					break;
				case 3:
					m = 4;
					break;
				default:
					m = 9;
					break;
			}
			str[i]=(char)(c ^ m);
		}
		return new String(str).intern();
	}
	private static char[] prepare(String val) {
		char[] s = val.toCharArray();
		if (s.length < 2) {
			s[0]=(char)(s[0]^9);
		}
		return s;
	}
	

}
