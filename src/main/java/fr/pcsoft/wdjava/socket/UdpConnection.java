/*
 * UDP endpoint that exchanges whole datagrams instead of streams. The constructor binds a socket
 * to host:port, using a MulticastSocket when ConnectionManager.autoCloseEnabled is set. onData
 * sends one packet to an explicit address and port. receive waits for one packet and records its
 * sender, which getRemoteAddress and getPort then return, so a reply can go back through onData.
 * Stream operations return null streams or raise a localized error.
 */
package fr.pcsoft.wdjava.socket;

import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.resources.LocalizedMessages;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.MulticastSocket;
import java.net.SocketException;

/**
 * Classe gérant les communication UDP entre un client et un serveur, coté client et serveur.
 */
public class UdpConnection
		extends
		AbstractStreamConnection
{
	/**
	 * Message keys looked up by index: 0 when there is no socket, 1 for operations UDP does not
	 * offer, 2 for an oversized payload, 3 for send without a destination.
	 */
	private static final String[] messages = {
			"SOCKET_NON_CONNECTEE", //$NON-NLS-1$
			"SOCKET_OPERATION_UDP", //$NON-NLS-1$
			"SOCKET_PAQUET_TROP_GRAND", //$NON-NLS-1$
			"SOCKET_ENVOI_UDP_SANS_ADRESSE" }; //$NON-NLS-1$

	private DatagramSocket	datagramSocket	= null;

	/**
	 * Empty until a packet is received. close2 sets it back to "" and reset sets it to null.
	 */
	private String			remoteAddress	= ""; //$NON-NLS-1$

	private int				remotePort		= 0;

	/**
	 * Limits both the outgoing payload size in onData and the receive buffer size.
	 */
	private static final int MAX_PACKET_SIZE = 65000;

	public UdpConnection(int port, String host) throws IOException
	{
		// Préparation de l'@ IP
		final InetSocketAddress address = new InetSocketAddress(host, port);
		if ( ConnectionManager.autoCloseEnabled )
		{
			// A MulticastSocket turns on address reuse before binding, so several sockets can
			// share the port; a plain DatagramSocket does not.
			datagramSocket = new MulticastSocket(address);
		}
		else
		{
			datagramSocket = new DatagramSocket(address);
		}
	}

	@Override
	public String getRemoteAddress()
	{
		return remoteAddress;
	}

	@Override
	public int getPort()
	{
		return remotePort;
	}

	@Override
	public boolean isAlive() throws IOException
	{
		WDErreurManager
				.raise( LocalizedMessages.getMainMessage( messages[1], new String[0] ) );
		return false;
	}

	@Override
	public boolean isConnected() throws IOException
	{
		// Depends only on the field being non-null; only reset clears it.
		return datagramSocket != null;
	}

	@Override
	public InputStream getInputStream() throws SocketException
	{
		return null;
	}

	@Override
	public OutputStream getOutputStream() throws SocketException
	{
		return null;
	}

	@Override
	public boolean waitAvailable(int timeout) throws IOException
	{
		WDErreurManager
				.raise( LocalizedMessages.getMainMessage( messages[1], new String[0] ) );
		return false;
	}

	@Override
	public SocketConnection accept() throws IOException
	{
		WDErreurManager
				.raise( LocalizedMessages.getMainMessage( messages[1], new String[0] ) );
		return null;
	}

	@Override
	public void setReadMode(int readMode)
	{
		WDErreurManager
				.raise( LocalizedMessages.getMainMessage( messages[1], new String[0] ) );
	}

	@Override
	public void setTimeout(int timeout) throws SocketException
	{
		if ( datagramSocket != null )
		{
			datagramSocket.setSoTimeout( timeout );
		}
	}

	@Override
	public void onData(byte[] message, String address, int port)
			throws IOException
	{
		if ( !isConnected() )
		{
			throw new SocketException(LocalizedMessages.getMainMessage(messages[0], new String[0]));
		}
		
		// For example, a 65001-byte message is rejected here before the address is resolved.
		if ( message.length > MAX_PACKET_SIZE )
		{
			throw new SocketException(LocalizedMessages.getMainMessage(messages[2], new String[0]));
		}
		
		// Réponse au serveur
		final DatagramPacket packet = new DatagramPacket(message,
				message.length, InetAddress.getByName(address), port);
		// The address goes through InetAddress.getByName, so it may be a host name or a literal
		// IP; an unknown host throws before anything is sent.
		datagramSocket.send(packet);
	}

	@Override
	public byte[] receive(int timeout, int maxLength)
			throws IOException
	{
		if ( !isConnected() )
		{
			throw new SocketException(LocalizedMessages.getMainMessage(messages[0], new String[0]));
		}
		
		// The timeout stays set on the socket for later receives too; 0 waits with no limit. If it
		// expires, receive throws and the remote fields keep their previous values.
		setTimeout(timeout);
		
		final byte[] buffer = new byte[MAX_PACKET_SIZE];
		final DatagramPacket packet = new DatagramPacket(buffer, buffer.length);
		
    	datagramSocket.receive( packet );
    	
    	final int len = packet.getLength();
    	final byte[] receivedMessage;
    	
    	// Trims the result to the datagram size: a 12-byte datagram gives a 12-byte array. Only a
    	// datagram that fills all 65000 bytes returns the buffer itself.
    	if (len < buffer.length) {
    		receivedMessage = new byte[len];
    		System.arraycopy(packet.getData(), 0, receivedMessage, 0, len);
    	} else {
    		receivedMessage = packet.getData();
    	}
    	
    	// On mémorise l'expéditeur du paquet reçu.
    	remoteAddress = packet.getAddress().getHostAddress();
    	// This sender is what getRemoteAddress and getPort report until the next receive.
    	remotePort = packet.getPort();
	
		return receivedMessage;
	}
	
	@Override
	public void send(byte[] message) throws IOException
	{
		// Datagrams need an explicit destination, so sending goes through onData(message, address,
		// port) instead.
		WDErreurManager.raise(LocalizedMessages.getMainMessage(messages[3], new String[0]));
	}

	@Override
	public synchronized void close2() throws IOException
	{
		super.close2();
		
		if ( datagramSocket != null )
		{
			datagramSocket.close();
		}
		// Clears the last sender, so getRemoteAddress and getPort report no peer after closing.
		remoteAddress = "";
		remotePort = 0;
	}
	
	@Override
	public void reset()
	{
		super.reset();
		datagramSocket = null;
		// Drops the socket reference without closing it; remotePort keeps its last value.
		remoteAddress = null;
	}

	// Décodage des chaînes de la classe.
	private static String decode(char[] chars)
	{
		int length = chars.length;
		for ( int index = 0; length > index; index++ )
		{
			char ch = chars[index];
			int position = index % 5;
			chars[index] = (char)( ch ^ ( position != 0 ? position != 1 ? position != 2 ? position != 3 ? 11 : 39 : 122 : 36 : 103 ) );
		}
		return new String( chars ).intern();
	}

	private static char[] toChars(String s)
	{
		char[] chars = s.toCharArray();
		if ( chars.length < 2 )
		{
			chars[0] ^= 0xb;
		}
		return chars;
	}
}
