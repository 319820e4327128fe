/*
 * Server-side Bluetooth stream connection that serves a single client. The constructor asks
 * BluetoothManager for a server socket bound to the given UUID and service name. isConnected then
 * accepts one client socket, and getInputStream and getOutputStream fetch that client's streams
 * and cache them in the inherited fields. isAlive, waitAvailable and accept only raise a localized
 * error through WDErreurManager. close2 closes both sockets.
 */
package fr.pcsoft.wdjava.socket;

import android.bluetooth.BluetoothServerSocket;
import android.bluetooth.BluetoothSocket;

import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.resources.LocalizedMessages;
import fr.pcsoft.wdjava.net.bluetooth.BluetoothException;
import fr.pcsoft.wdjava.net.bluetooth.BluetoothManager;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.SocketException;

/**
 * Classe gérant les communication Bluetooth entre un client et un serveur, coté serveur.
 */
public class BluetoothConnection2
		extends
		AbstractStreamConnection
{
	private static final String TAG = "SOCKET_OPERATION_BLUETOOTH"; //$NON-NLS-1$

	private BluetoothServerSocket	serverSocket		= null;

	private BluetoothSocket			socket				= null;

	/**
	 * Milliseconds, used only by the accept in isConnected; 0 or a negative value becomes -1,
	 * which makes the accept wait with no limit.
	 */
	private int						timeout				= 0;

	public BluetoothConnection2(String uuid, String serviceName) throws BluetoothException,
			IOException
	{
		super();
		serverSocket = BluetoothManager.getInstance()
				.createServerSocket( uuid,
						serviceName );
	}

	@Override
	public synchronized void close2() throws IOException
	{
		// The superclass is closed first. Close failures on each socket are swallowed, so the
		// client socket is still closed if the server socket fails to close.
		super.close2();
		if ( serverSocket != null )
		{
			try
			{
				serverSocket.close();
			}
			catch( IOException e )
			{
			}
		}
		if ( socket != null )
		{
			try
			{
				socket.close();
			}
			catch( IOException e )
			{
			}
		}
	}

	@Override
	public boolean isConnected() throws IOException
	{
		if ( socket == null )
		{
			// Blocks until a client connects or the timeout expires. If the accept fails, its
			// IOException propagates and socket stays null, so the next call tries again. Once a
			// client is held, later calls return true without accepting again.
			if ( serverSocket != null )
				socket = serverSocket.accept( timeout > 0 ? timeout : -1 );
		}
		return socket != null;
	}

	@Override
	public String getRemoteAddress()
	{
		return socket != null ? socket.getRemoteDevice()
				.getAddress() : ""; //$NON-NLS-1$
	}

	@Override
	public int getPort()
	{
		// Bluetooth has no port here, so this always returns 0.
		return 0;
	}

	@Override
	public synchronized boolean isAlive() throws IOException
	{
		WDErreurManager
				.raise( LocalizedMessages
						.getMainMessage( TAG,
								new String[0] ) );
		return false;
	}

	@Override
	public synchronized boolean waitAvailable(int timeout) throws IOException
	{
		WDErreurManager
				.raise( LocalizedMessages
						.getMainMessage( TAG,
								new String[0] ) );
		return false;
	}

	@Override
	public synchronized SocketConnection accept() throws IOException
	{
		WDErreurManager
				.raise( LocalizedMessages
						.getMainMessage( TAG,
								new String[0] ) );
		return null;
	}

	@Override
	public InputStream getInputStream() throws IOException
	{
		// Returns null until isConnected has accepted a client. After that, the same stream is
		// returned on every call.
		if ( input == null && socket != null )
			input = socket.getInputStream();
		return input;
	}

	@Override
	public OutputStream getOutputStream() throws IOException
	{
		if ( output == null && socket != null )
			output = socket.getOutputStream();
		return output;
	}

	@Override
	public void setTimeout(int timeout) throws SocketException
	{
		// Only stored; it takes effect on the next accept in isConnected and does not apply to
		// reads on the client socket.
		this.timeout = timeout;
	}

	// Décodage des chaînes de la classe.
	private static String decode(char[] chars)
	{
		int length = chars.length;
		for ( int index = 0; length > index; index++ )
		{
			char ch = chars[index];
			int position = index % 5;
			chars[index] = (char)( ch ^ ( position != 0 ? position != 1 ? position != 2 ? position != 3 ? 80 : 76 : 36 : 30 : 42 ) );
		}
		return new String( chars ).intern();
	}

	private static char[] toChars(String s)
	{
		char[] chars = s.toCharArray();
		if ( chars.length < 2 )
		{
			chars[0] ^= 0x50;
		}
		return chars;
	}

}
