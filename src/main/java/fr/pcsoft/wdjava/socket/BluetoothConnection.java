/*
 * Runs the framed send and receive of AbstractStreamConnection over an Android BluetoothSocket,
 * either opened through BluetoothManager or passed in. setTimeout does nothing here, so receive
 * makes its own timeout by polling available() before handing off to the base reader. Streams are
 * taken from the socket on first use and cached in the inherited fields. accept and waitAvailable
 * throw, and close2 closes the cached streams before the socket.
 */
package fr.pcsoft.wdjava.socket;

import android.bluetooth.BluetoothSocket;

import fr.pcsoft.wdjava.core.resources.LocalizedMessages;
import fr.pcsoft.wdjava.net.bluetooth.BluetoothException;
import fr.pcsoft.wdjava.net.bluetooth.BluetoothManager;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.SocketException;
import java.net.SocketTimeoutException;

public class BluetoothConnection extends AbstractStreamConnection {

	private BluetoothSocket socket = null;

	public BluetoothConnection(String pAdrsServeur,String pUUID ,int timeOut)
			throws BluetoothException, IOException {
		socket = BluetoothManager.getInstance().connect(pAdrsServeur, pUUID);
	}

	public BluetoothConnection(BluetoothSocket theSocket) {
		socket = theSocket;
	}

	@Override
	public SocketConnection accept() throws IOException {	
		throw new SocketException(message(0));
	}

	@Override
	public boolean isAlive() throws IOException {
		return true;
	}

	@Override
	public boolean isConnected() throws IOException {
		// Only checks that a socket object is held, not whether the link is still up.
		return socket != null;
	}

	@Override
	public synchronized void close2() throws IOException {
		super.close2();
		if (socket != null) {
			socket.close();
		}
	}

	@Override
	public byte[] receive(int timeOut, int nbBytesAttendu) throws IOException {
		if (!isConnected()) {
			throw new SocketException(message(0));
		}
		// With a positive timeout this waits in steps of at most 50 ms. For example, timeOut 120
		// sleeps 50 ms per pass and throws SocketTimeoutException once more than 120 ms pass with
		// nothing available. A timeout of zero or less skips the wait.
		if (timeOut > 0) {
			// on doit donc attendre que le temps soit ecoule ou des donnees recues
			InputStream stream = getInputStream();
			long debut = System.currentTimeMillis();
			boolean timeoutAtteint = false;

			// The elapsed-time test runs only while nothing is available, so timeoutAtteint stays
			// false if data arrives first.
			while (stream.available() == 0
					&& !(timeoutAtteint = ((System.currentTimeMillis() - debut) > timeOut))) {
				try {
					Thread.sleep(Math.min(50, timeOut));
				} catch (InterruptedException e) {
					// An interruption is swallowed and polling continues.
					;
				}
			}

			if (timeoutAtteint) {
				throw new SocketTimeoutException(message(1));
			}
		}
		
		return super.receive(timeOut, nbBytesAttendu);

	}

	@Override
	public String getRemoteAddress() {
		String name = "";
		if (socket != null) {
			// The remote device address, or "" when there is no socket.
			name = socket.getRemoteDevice().getAddress();
		}
		return name;
	}

	@Override
	public int getPort() {
		return 0;
	}

	@Override
	public OutputStream getOutputStream() throws IOException {
		if (output == null && socket != null) {
			output = socket.getOutputStream();
		}

		return output;
	}

	@Override
	public InputStream getInputStream() throws IOException {
		if (input == null && socket != null) {
			input = socket.getInputStream();
		}

		return input;
	}

	@Override
	public boolean waitAvailable(int waitTime) throws IOException {
		throw new SocketException(message(0));
	}

	@Override
	public void setTimeout(int timeOut) throws SocketException {
	}
	
	/** 
	 * Chaines de caracteres encodees
	 */
	private static final String[] strings= { 
		"SOCKET_NON_CONNECTEE", 
		"SOCKET_DELAI_DEPASSE"
	};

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
					m = 121;
					break;
				case 1:
					m = 28;
					break;
				case 2:
					m = 24;
					break;
				case 3:
					m = 121;
					break;
				default:
					m = 92;
					break;
			}
			str[i]=(char)(c ^ m);
		}
		return new String(str).intern();
	}
	private static char[] prepare(String val) {
		char[] s = val.toCharArray();
		if (s.length < 2) {
			s[0]=(char)(s[0]^92);
		}
		return s;
	}

}
