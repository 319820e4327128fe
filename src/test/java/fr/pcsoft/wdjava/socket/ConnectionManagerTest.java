/*
 * Exercises ConnectionManager's static registry of named connections over the loopback interface.
 * It covers TCP in each receive mode, UDP datagrams with a reply to the sender, a Bluetooth link
 * with no data, and the errors raised for a bad name, port, duplicate or mode. Connections are
 * found by the name given when they are created, and an accepted TCP client is named by the string
 * accept returns. After each test, closeAll and a close of every name the tests use leave no
 * socket or registration for the next one.
 */
package fr.pcsoft.wdjava.socket;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.bluetooth.BluetoothSocket;

import fr.pcsoft.wdjava.core.application.ApplicationContext;
import fr.pcsoft.wdjava.core.erreur.WDException;

import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;

import org.junit.Before;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;

/** Connexions nommées TCP et UDP sur la boucle locale de la machine. */
@RunWith(RobolectricTestRunner.class)
public class ConnectionManagerTest
{
    @Before
    public void application()
    {
        ApplicationContext.init(RuntimeEnvironment.getApplication());
    }

    @After
    public void fermer()
    {
        ConnectionManager.closeAll();
        for (String s : new String[] {"srv", "cli", "u1", "u2"})
        {
            ConnectionManager.close(s);
        }
    }

    /**
     * Binding port 0 lets the system pick a free port; the socket is closed before returning, so
     * the number comes back unbound for the caller to open.
     */
    private static int portLibre() throws Exception
    {
        try (ServerSocket s = new ServerSocket(0))
        {
            return s.getLocalPort();
        }
    }

    private static byte[] b(String s)
    {
        return s.getBytes(StandardCharsets.UTF_8);
    }

    @Test
    public void allerRetourTcp() throws Exception
    {
        int port = portLibre();
        // connect ouvre le serveur, listen le client (voir ConnectionManager)
        assertTrue(ConnectionManager.connect("srv", "localhost", port, false));
        // Connects the client with a 2000 ms delay; the server opened by connect above must
        // already be listening.
        assertTrue(ConnectionManager.listen("cli", port, "localhost", 2000));
        // A pending client makes the server readable, so the accept that follows does not block.
        assertTrue(ConnectionManager.waitReadable("srv", 2000));
        String client = ConnectionManager.accept("srv");
        // The 16-character name from accept is then used like any registered name for the server
        // side of this link.
        assertEquals(16, client.length());

        // mode 1 : message préfixé de sa longueur
        ConnectionManager.send("cli", b("bonjour\r\nà tous"));
        // Mode 1 is the default: the UTF-8 text, with its CR LF and two-byte 'à', comes back whole
        // in one receive.
        assertArrayEquals(b("bonjour\r\nà tous"), ConnectionManager.receive(client, false, 0, 2000));
        // mode 2 : jusqu'au délimiteur ; un délimiteur précédé de son premier octet
        ConnectionManager.setOption(client, 2, "\r\n");
        ConnectionManager.setOption("cli", 2, "\r\n");
        // In mode 2 each send ends with the delimiter and each receive returns the bytes before
        // it. So 'ligne\r' travels as 'ligne\r\r\n', and the first CR must stay in the data and
        // not be taken as the start of the delimiter.
        ConnectionManager.send(client, b("ligne\r"));
        ConnectionManager.send(client, b("suite"));
        assertArrayEquals(b("ligne\r"), ConnectionManager.receive("cli", false, 0, 2000));
        assertArrayEquals(b("suite"), ConnectionManager.receive("cli", false, 0, 2000));
        // mode 3 : le nombre d'octets demandé, null à l'expiration du délai
        ConnectionManager.setOption("cli", 3, "");
        ConnectionManager.setOption(client, 3, "");
        ConnectionManager.send("cli", b("abcdef"));
        // Six bytes were sent and three are asked for per receive, so two calls give 'abc' then
        // 'def'.
        assertArrayEquals(b("abc"), ConnectionManager.receive(client, false, 3, 2000));
        assertArrayEquals(b("def"), ConnectionManager.receive(client, false, 3, 2000));
        // Nothing is left, so after 200 ms the receive gives null rather than throwing.
        assertNull(ConnectionManager.receive(client, false, 3, 200));
        // Property 1 of the accepted connection is the peer address, here the IPv4 loopback.
        assertEquals("127.0.0.1", ConnectionManager.getProperty(client, 1));
        ConnectionManager.disconnect("cli");
        // disconnect also removes the name from the registry.
        assertTrue(!ConnectionManager.isRegistered("cli"));
    }

    @Test
    public void datagrammeUdp() throws Exception
    {
        int port1 = portLibre();
        int port2 = portLibre();
        // The last argument true makes connect open a UDP endpoint bound to the given port.
        ConnectionManager.connect("u1", "localhost", port1, true);
        ConnectionManager.connect("u2", "localhost", port2, true);
        // The four-argument send names the destination host and port of the datagram.
        ConnectionManager.send("u2", b("ping"), "localhost", port1);
        assertArrayEquals(b("ping"), ConnectionManager.receive("u1", true, 0, 2000));
        // On the receiving side, property 2 is the port of the last datagram's sender and property
        // 1 its address, which is used below to reply.
        assertEquals(String.valueOf(port2), ConnectionManager.getProperty("u1", 2));
        // réponse à l'expéditeur
        ConnectionManager.send("u1", b("pong"), ConnectionManager.getProperty("u1", 1), port2);
        assertArrayEquals(b("pong"), ConnectionManager.receive("u2", true, 0, 2000));
        // en UDP, un envoi sans destinataire est une erreur
        try
        {
            // A UDP send without a destination must raise WDException, so reaching fail means the
            // check did not hold.
            ConnectionManager.send("u1", b("x"));
            fail();
        }
        catch (WDException e)
        {
        }
    }

    @Test
    public void receptionBluetoothSansDonneesDansLeDelai() throws Exception
    {
        // register stores a connection built outside the manager; the shadow Bluetooth socket
        // gives no data, so a 4-byte receive ends with null after 100 ms.
        ConnectionManager.register("bt", new BluetoothConnection(Shadow.newInstanceOf(BluetoothSocket.class)));
        assertNull(ConnectionManager.receive("bt", false, 4, 100));
    }

    @Test
    public void erreurs() throws Exception
    {
        // Every case must throw WDException; only the unknown-name message is compared word for
        // word.
        String[] appels = {"inconnue", "port", "double", "mode"};
        int port = portLibre();
        ConnectionManager.connect("srv", "localhost", port, false);
        for (String appel : appels)
        {
            try
            {
                switch (appel)
                {
                    case "inconnue": ConnectionManager.send("personne", b("x")); break;
                    // 70000 is above 65535, the highest TCP port.
                    case "port": ConnectionManager.listen("cli", 70000, "localhost", 100); break;
                    // Reuses the name 'srv' that connect registered above.
                    case "double": ConnectionManager.connect("srv", "localhost", port, false); break;
                    // Mode 4 is outside the modes 1 to 3 used in the TCP test.
                    default: ConnectionManager.setOption("srv", 4, ""); break;
                }
                fail(appel);
            }
            catch (WDException e)
            {
                if (appel.equals("inconnue"))
                {
                    assertEquals("La socket <personne> n'existe pas.", e.getMessage());
                }
            }
        }
        // personne n'écoute : la connexion échoue
        try
        {
            // With nobody listening on the fresh port, the failure comes out as StreamLink, not
            // WDException.
            ConnectionManager.listen("cli", portLibre(), "localhost", 500);
            fail();
        }
        catch (StreamLink e)
        {
        }
    }
}
