package fr.pcsoft.wdjava.socket;

import fr.pcsoft.wdjava.core.debug.DebugChecker;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.SocketException;
import java.nio.channels.SelectionKey;
import java.nio.channels.Selector;
import java.nio.channels.ServerSocketChannel;
import java.util.Iterator;
import java.util.Set;

/**
 * Classe gérant les communication entre un client et un serveur, coté serveur en TCP/IP.
 */
public class TcpServerConnection
		extends
		AbstractStreamConnection
{
	private static final String TAG = "TcpServerConnection"; //$NON-NLS-1$

	private ServerSocket	serverSocket	= null;

	private Selector		selector		= null;

	private Socket			clientSocket	= null;

	/*
	 * (non-Javadoc)
	 * @see fr.pcsoft.wdjava.socket.AbstractStreamConnection#isAlive()
	 */
	@Override
	public boolean isAlive() throws IOException
	{
		if ( selector == null || serverSocket == null )
			return true;

		// Pour forcer le traitement suivant on va faire un selectNow permettant d'insanpper les accept abandonnés.
		selector.selectNow();

		// Permet de traiter les clients qui se connecte réellement.
		final Set<SelectionKey> selectedKeys = selector.selectedKeys();
		if ( selectedKeys != null && selectedKeys.size() > 0 )
		{
			SelectionKey key;
			// On a des événements à lire
			for ( Iterator<SelectionKey> iterator = selectedKeys.iterator(); iterator.hasNext(); )
			{
				// On récupère le bind en cours de traitement
				key = iterator.next();
				iterator.remove();
				// Comme c'est une connection de client on la récupère et on ferme le socket
				if ( key.isAcceptable() )
				{
					// Comme on détecte l'accept on va dire que tout va bien et donc que la connection est valide
					serverSocket.accept().close();
				}
			}
		}
		return true;
	}

	/*
	 * (non-Javadoc)
	 * @see fr.pcsoft.wdjava.socket.AbstractStreamConnection#accept()
	 */
	@Override
	public SocketConnection accept() throws IOException
	{
		if ( selector == null || serverSocket == null )
			return null;

		// Permet de traiter les clients qui se connecte réellement.
		final Set<SelectionKey> selectedKeys = selector.selectedKeys();
		if ( selectedKeys != null && selectedKeys.size() > 0 )
		{
			Socket client;
			SelectionKey key;
			// On a des événements à lire
			for ( Iterator<SelectionKey> iterator = selectedKeys.iterator(); iterator.hasNext(); )
			{
				// On récupère le bind en cours de traitement
				key = iterator.next();
				iterator.remove();

				// Comme c'est une connection de client on va le traiter.
				if ( key.isAcceptable() )
				{
					client = serverSocket.accept();
					if ( client != null )
					{
						final SocketConnection connection = new SocketConnection(
								client );
						connection.setReadMode( readMode );
						connection.setDelimiter( delimiter );
						return connection;
					}
				}
			}
		}
		return null;
	}

	/*
	 * (non-Javadoc)
	 * @see fr.pcsoft.wdjava.socket.AbstractStreamConnection#close2()
	 */
	@Override
	public synchronized void close2() throws IOException
	{
		super.close2();
		if ( serverSocket != null )
		{
			// on ferme le socket listener
			if ( serverSocket.getChannel() != null )
			{
				serverSocket.getChannel().close();
			}
			serverSocket.close();
		}
		try
		{
			if ( selector != null )
				selector.close();
		}
		catch( NullPointerException e )
		{
			// La fermeture du selector peut lever une NullPointerException : on la trace sans la propager.
			DebugChecker
					.logException( TAG,
							e );
		}

		if ( clientSocket != null )
			clientSocket.close();
	}

	/*
	 * (non-Javadoc)
	 * @see fr.pcsoft.wdjava.socket.AbstractStreamConnection#isConnected()
	 */
	@Override
	public boolean isConnected() throws IOException
	{
		if ( clientSocket != null )
		{
			boolean isreallyConnected = false;
			if ( !clientSocket.isClosed() )
			{
				isreallyConnected = clientSocket.isConnected();
			}
			// Si le clientSocket n'est plus connecté => on libère la connexion.
			if ( !isreallyConnected )
			{
				if ( input != null )
					input.close();
				input = null;
				if ( output != null )
					output.close();
				output = null;
				clientSocket.close();
				clientSocket = null;
			}
		}
		// On essaye de récuper une nouvelle connection
		else if ( selector != null && serverSocket != null )
		{
			selector.select();
			// Permet de traiter les clients qui se connecte réellement.
			final Set<SelectionKey> selectedKeys = selector.selectedKeys();
			if ( selectedKeys != null && selectedKeys.size() > 0 )
			{
				SelectionKey key;
				// On a des événements à lire
				for ( Iterator<SelectionKey> iterator = selectedKeys.iterator(); iterator.hasNext(); )
				{
					// On récupère le bind en cours de traitement
					key = iterator.next();
					iterator.remove();
					// Comme c'est une connection de client, on va attendre
					if ( key.isAcceptable() )
					{
						clientSocket = serverSocket.accept();
					}
				}
			}
		}

		return clientSocket != null;
	}

	/**
	 * Constructeur.
	 * 
	 * @param port
	 *            le port d'écoute.
	 * @param host
	 *            l'@ IP de l'interface d'écoute.
	 * @throws IOException
	 *             une erreur si on arrive pas à faire le bind.
	 */
	public TcpServerConnection(int port, String host) throws IOException
	{
		// Creating a non-blocking server socket channel :
		final ServerSocketChannel channel = ServerSocketChannel.open();
		channel.configureBlocking( false );

		// Préparation de l'@ IP
		final InetSocketAddress address = new InetSocketAddress( InetAddress
				.getByName( host ),
				port );

		serverSocket = channel.socket();
		serverSocket.setReuseAddress( ConnectionManager.autoCloseEnabled );
		serverSocket.bind( address );

		selector = Selector.open();

		//Création d'un objet Selector et enregistrement du canal de connexion
		channel.register( selector,
				SelectionKey.OP_ACCEPT );
	}

	@Override
	public boolean waitAvailable(int timeout) throws IOException
	{
		return selector != null && selector.select( timeout ) > 0;
	}

	@Override
	public String getRemoteAddress()
	{
		return clientSocket != null ? clientSocket.getInetAddress()
				.getHostAddress() : ""; //$NON-NLS-1$
	}

	@Override
	public int getPort()
	{
		return clientSocket != null ? clientSocket.getPort() : -1;
	}

	@Override
	public InputStream getInputStream() throws IOException
	{
		if ( input == null && clientSocket != null )
			input = clientSocket.getInputStream();
		return input;
	}

	@Override
	public OutputStream getOutputStream() throws IOException
	{
		if ( output == null && clientSocket != null )
			output = clientSocket.getOutputStream();
		return output;
	}

	@Override
	public void setTimeout(int timeout) throws SocketException
	{
		if ( clientSocket != null )
			clientSocket.setSoTimeout( timeout );
	}

	@Override
	public void reset()
	{
		super.reset();
		serverSocket = null;
		selector = null;
		clientSocket = null;
	}

	// Décodage des chaînes de la classe.
	private static String decode(char[] chars)
	{
		int length = chars.length;
		for ( int index = 0; length > index; index++ )
		{
			char ch = chars[index];
			int position = index % 5;
			chars[index] = (char)( ch ^ ( position != 0 ? position != 1 ? position != 2 ? position != 3 ? 111 : 81 : 106 : 74 : 23 ) );
		}
		return new String( chars ).intern();
	}

	private static char[] toChars(String s)
	{
		char[] chars = s.toCharArray();
		if ( chars.length < 2 )
		{
			chars[0] ^= 0x6f;
		}
		return chars;
	}
}
