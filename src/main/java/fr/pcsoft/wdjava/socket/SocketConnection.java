/*
 * Runs the framed send and receive of AbstractStreamConnection over a TCP java.net.Socket, either
 * connected by the constructor or wrapped around an existing one. Streams are taken from the
 * socket on first use and kept in the inherited fields. setTimeout maps to the socket read
 * timeout, which receive sets before each read. accept and waitAvailable throw; close2 closes the
 * streams and then the socket, while reset forgets the socket without closing it.
 */
package fr.pcsoft.wdjava.socket;

import fr.pcsoft.wdjava.core.resources.LocalizedMessages;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.SocketException;

public class SocketConnection extends AbstractStreamConnection {
	private Socket socket = null;

	/**
	 * Créer un nouveau client TCP
	 * 
	 * @param port
	 *            Port de connexion
	 * @param adrsServeur
	 *            adresse du serveur, ou vide pour l'adresse par defaut
	 * @param timeout
	 *            delai de connexion
	 * @throws IOException
	 */
	public SocketConnection(int port, String adrsServeur,
			int timeout) throws IOException {
		// An empty address falls back to strings[1]; a null address throws NullPointerException
		// from equals.
		if (adrsServeur.equals("")) {
			adrsServeur = strings[1];
		}
		
        socket = new Socket();
        // The options come from ConnectionManager flags and are set while the socket is still
        // unconnected.
        socket.setReuseAddress(ConnectionManager.autoCloseEnabled);
        socket.setTcpNoDelay(ConnectionManager.traceEnabled);

        InetSocketAddress socketAddress = new InetSocketAddress(adrsServeur, port);
        // Blocks for up to timeout ms, where 0 means no limit; a failed connect throws
        // IOException.
        socket.connect(socketAddress, timeout);
	
	}
	
	/**
	 * @param soc
	 */
	public SocketConnection(Socket soc) {
		socket = soc;
	}

	@Override
	public boolean isAlive() throws IOException {
		return true;
	}

	@Override
	public int getPort() {
        int nRet;
        if (socket != null) {
        	// The remote port, or -1 when there is no socket.
        	nRet = socket.getPort();
        } else {
        	nRet = -1;
        }
        return nRet;
	}

	@Override
	public String getRemoteAddress() {
        String adrs;
        if (socket != null) {
        	// The remote IP as text, or "" when there is no socket.
        	adrs = socket.getInetAddress().getHostAddress();
        } else {
        	adrs = "";
        }
        return adrs;
	}

	@Override
	public boolean isConnected() throws IOException {
        return socket != null ;
    }

	@Override
	public synchronized void close2() throws IOException {
	
		super.close2();
        
        if (socket != null) {
        	socket.close();
        }
	}

	@Override
	public OutputStream getOutputStream() throws IOException {
        if (output==null && socket!=null) {
        	output = socket.getOutputStream();
        }

        return output;
    }

	@Override
    public InputStream getInputStream() throws IOException {
        if (input==null && socket!=null) {
        	input = socket.getInputStream();
        }

        return input;
    }

	@Override
	public void setTimeout(int timeOut) throws SocketException {
		if(socket != null) {
			// Read timeout in ms; 0 waits without limit, and a read that runs past it throws
			// SocketTimeoutException.
			socket.setSoTimeout(timeOut);
		}
	}

	@Override
	public boolean waitAvailable(int waitTime) throws IOException {
		throw new SocketException(message(0));
	}

	@Override
	public SocketConnection accept() throws IOException {
		throw new SocketException(message(0));
	}
	
	@Override
	public void reset() {
		super.reset();
		// The socket is not closed; afterwards isConnected returns false.
		socket = null;
	}

	/** 
	 * Chaines de caracteres encodees
	 */
	private static final String[] strings= { 
		"SOCKET_OPERATION_SERVEUR", 
		"localhost"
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
					m = 87;
					break;
				case 1:
					m = 111;
					break;
				case 2:
					m = 16;
					break;
				case 3:
					m = 103;
					break;
				default:
					m = 12;
					break;
			}
			str[i]=(char)(c ^ m);
		}
		return new String(str).intern();
	}
	private static char[] prepare(String val) {
		char[] s = val.toCharArray();
		if (s.length < 2) {
			s[0]=(char)(s[0]^12);
		}
		return s;
	}
}
