/*
 * Keeps a static registry that maps caller-chosen names to socket connections and exposes named
 * operations on it: listen, connect, accept, send, receive, wait, set options, read properties and
 * disconnect. Each operation looks up its connection by name through getConnection, which raises a
 * localized error if the name is unknown. Low-level IOExceptions are wrapped in StreamLink, with a
 * localized message from messageKeys plus the original exception text. accept() adds the accepted
 * client under a generated name. The map is created lazily and guarded by the class lock, and
 * loading the class registers a ShutdownTask with the application context.
 */
package fr.pcsoft.wdjava.socket;

import fr.pcsoft.wdjava.core.application.ApplicationContext;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.resources.LocalizedMessages;
import fr.pcsoft.wdjava.core.utils.StringUtils;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;

public class ConnectionManager {
   // Message keys, decoded when the class is loaded
   private static final String[] messageKeys = new String[]{
  "SOCKET_ERREUR",
  "SOCKET_AUCUN_CLIENT",
  "SOCKET_ENVOI_IMPOSSIBLE",
  "SOCKET_PROPRIETE_INCONNUE",
  "SOCKET_MODE_LECTURE_INVALIDE",
  "SOCKET_RECEPTION_IMPOSSIBLE",
  "SOCKET_EXISTE_DEJA",
  "SOCKET_CONNEXION_IMPOSSIBLE",
  "SOCKET_HOTE_INCONNU",
  "SOCKET_NOM_VIDE",
  "SOCKET_PORT_INVALIDE",
  "SOCKET_INCONNUE",
  "SOCKET_CREATION_IMPOSSIBLE",
  "SOCKET_ADRESSE_PORT" };
   /**
    * Created on first register(); null means nothing has been registered yet. All direct reads and
    * writes go through static synchronized methods.
    */
   private static HashMap connections = null;
   public static boolean autoCloseEnabled = true;
   public static boolean traceEnabled = true;

   public static final boolean listen(String name, int port, String address, int backlog) throws StreamLink {
      if (name == null || name.equals("")) {
         WDErreurManager.raise(LocalizedMessages.getMainMessage(messageKeys[9], new String[0]));
      }

      // The char constant equals 65535, so valid ports are 1 through 65535; port 0 or 70000 raises
      // SOCKET_PORT_INVALIDE.
      if (port < 1 || port > '\uffff') {
         WDErreurManager.raise(LocalizedMessages.getMainMessage(messageKeys[10], String.valueOf(port)));
      }

      if (isRegistered(name)) {
         WDErreurManager.raise(LocalizedMessages.getMainMessage(messageKeys[6], name));
      }

      try {
         // The connection is registered only after its constructor succeeds, so a failed listen
         // leaves no entry under the name.
         SocketConnection connection = new SocketConnection(port, address, backlog);
         register(name, connection);
         return true;
      } catch (IOException e) {
         Object message;
         // An unknown host gives the SOCKET_HOTE_INCONNU message; every other IOException gives
         // SOCKET_CONNEXION_IMPOSSIBLE.
         if (e instanceof UnknownHostException) {
            message = LocalizedMessages.getMainMessage(messageKeys[8], new String[0]);
         } else {
            message = LocalizedMessages.getMainMessage(messageKeys[7], new String[0]);
         }

         throw new StreamLink((String)message, e.getMessage());
      }
   }

   public static final synchronized boolean connect(String name, String host, int port, boolean udp) throws StreamLink {
      if (name == null || name.equals("")) {
         WDErreurManager.raise(LocalizedMessages.getMainMessage(messageKeys[9], new String[0]));
      }

      if (port < 1 || port > '\uffff') {
         WDErreurManager.raise(LocalizedMessages.getMainMessage(messageKeys[10], String.valueOf(port)));
      }

      if (isRegistered(name)) {
         WDErreurManager.raise(LocalizedMessages.getMainMessage(messageKeys[6], name));
      }

      try {
         AbstractStreamConnection connection;
         // The udp flag picks the connection type, and the same name checks as listen() run first.
         if (udp) {
            connection = new UdpConnection(port, host);
         } else {
            connection = new TcpServerConnection(port, host);
         }

         register(name, connection);
         return true;
      } catch (IOException e) {
         Object message = LocalizedMessages.getMainMessage(messageKeys[12], name);
         if (e instanceof UnknownHostException) {
            // For an unknown host, a second line is added to the base SOCKET_CREATION_IMPOSSIBLE
            // message, built from the port and host.
            message = (String)message + "\n" + LocalizedMessages.getMainMessage(messageKeys[13], String.valueOf(port), host);
         }

         throw new StreamLink((String)message, e.getMessage());
      }
   }

   public static final byte[] receive(String name, boolean readAvailable, int length, int timeout) throws StreamLink {
      // In read-available mode, length is forced to 0 for the connection to interpret. Otherwise
      // the sign is dropped, so -10 becomes 10.
      if (!readAvailable) {
         length = Math.abs(length);
      } else {
         length = 0;
      }

      AbstractStreamConnection connection = getConnection(name, true);

      try {
         return connection.receive(timeout, length);
      } catch (SocketTimeoutException e) {
         // A timeout is not an error here: the caller gets null instead of a StreamLink.
         return null;
      } catch (IOException e) {
         throw new StreamLink(LocalizedMessages.getMainMessage(messageKeys[5], new String[0]), e.getMessage());
      }
   }

   public static final String accept(String name) throws StreamLink {
      AbstractStreamConnection connection = getConnection(name, true);

      try {
         // A null client means no client was available, and that case is reported as
         // SOCKET_AUCUN_CLIENT rather than as an I/O error.
         SocketConnection client = connection.accept();
         if (client == null) {
            throw new StreamLink(LocalizedMessages.getMainMessage(messageKeys[1], name));
         } else {
            // The accepted client is stored under a random 16-character name, which is returned so
            // the caller can use it with send, receive and disconnect.
            String clientName = StringUtils.generateRandomString(16);
            register(clientName, client);
            return clientName;
         }
      } catch (IOException e) {
         throw new StreamLink(LocalizedMessages.getMainMessage(messageKeys[0], name), e.getMessage());
      }
   }

   public static final void send(String name, byte[] data) throws StreamLink {
      AbstractStreamConnection connection = getConnection(name, true);

      try {
         connection.send(data);
      } catch (IOException e) {
         throw new StreamLink(LocalizedMessages.getMainMessage(messageKeys[2], new String[0]), e.getMessage());
      }
   }

   public static final void send(String name, byte[] data, String host, int port) throws StreamLink {
      AbstractStreamConnection connection = getConnection(name, true);

      try {
         // This overload hands the data with an explicit destination host and port to the
         // connection's onData.
         connection.onData(data, host, port);
      } catch (IOException e) {
         throw new StreamLink(LocalizedMessages.getMainMessage(messageKeys[2], name), e.getMessage());
      }
   }

   public static final void disconnect(String name) throws StreamLink {
      AbstractStreamConnection connection = getConnection(name, true);

      try {
         // close2() runs before the entry is removed; if it throws, close(name) is skipped and the
         // name stays registered.
         connection.close2();
         close(name);
      } catch (IOException e) {
         throw new StreamLink(LocalizedMessages.getMainMessage(messageKeys[0], name), e.getMessage());
      }
   }

   public static final boolean isConnected(String name) throws StreamLink {
      AbstractStreamConnection connection = getConnection(name, true);

      try {
         return connection.isAlive();
      } catch (IOException e) {
         throw new StreamLink(LocalizedMessages.getMainMessage(messageKeys[0], name), e.getMessage());
      }
   }

   public static final void setOption(String name, int readMode, String delimiter) {
      AbstractStreamConnection connection = getConnection(name, true);
      // Only read modes 0 to 3 are accepted. The connection lookup happens first, so an unknown
      // name is reported before a bad mode.
      if (readMode < 0 || readMode > 3) {
         WDErreurManager.raise(LocalizedMessages.getMainMessage(messageKeys[4], new String[0]));
      }

      // Locking the connection applies the mode and delimiter together with respect to other code
      // that synchronizes on the same connection.
      synchronized(connection) {
         connection.setReadMode(readMode);
         connection.setDelimiter(delimiter);
      }
   }

   public static final String getProperty(String name, int property) {
      AbstractStreamConnection connection = getConnection(name, true);
      synchronized(connection) {
         switch(property) {
         case 1:
            return connection.getRemoteAddress();
         case 2:
            int port = connection.getPort();
            // Property 2 yields the port as text, or an empty string when the port is negative.
            return port >= 0 ? String.valueOf(port) : "";
         default:
            WDErreurManager.raise(LocalizedMessages.getMainMessage(messageKeys[3], new String[0]));
            return "";
         }
      }
   }

   public static final boolean waitReadable(String name, int timeout) throws StreamLink {
      AbstractStreamConnection connection = getConnection(name, true);

      try {
         // A negative timeout is clamped to 0, so -5 waits with a timeout of 0.
         return connection.waitAvailable(Math.max(0, timeout));
      } catch (IOException e) {
         throw new StreamLink(LocalizedMessages.getMainMessage(messageKeys[0], name), e.getMessage());
      }
   }

   public static final synchronized boolean isRegistered(String name) {
      // With no map yet, every name is reported as unregistered.
      return connections == null ? false : connections.containsKey(name);
   }

   public static final synchronized void register(String name, AbstractStreamConnection connection) {
      if (connections == null) {
         connections = new HashMap();
      }

      // put() replaces any existing entry with the same name; listen and connect check
      // isRegistered first, but accept's generated names are not checked.
      connections.put(name, connection);
   }

   public static final synchronized void close(String name) {
      if (connections != null) {
         // The entry is removed before reset() is called, and an unknown name is ignored silently.
         AbstractStreamConnection connection = (AbstractStreamConnection)connections.remove(name);
         if (connection != null) {
            connection.reset();
         }
      }
   }

   static final synchronized void closeAll() {
      if (connections != null) {
         Collection values = connections.values();
         Iterator iterator = values.iterator();

         while(iterator.hasNext()) {
            // Exceptions are swallowed so that one failing connection does not stop the others
            // from closing; the map entries themselves are left in place.
            try {
               ((AbstractStreamConnection)iterator.next()).close2();
            } catch (Exception e) {
               // keep closing the remaining connections
            }
         }
      }

   }

   private static final synchronized AbstractStreamConnection getConnection(String name, boolean required) {
      if (connections != null) {
         AbstractStreamConnection connection = (AbstractStreamConnection)connections.get(name);
         if (connection != null) {
            return connection;
         }
      }

      // With required false, a missing name returns null instead of raising SOCKET_INCONNUE.
      if (required) {
         WDErreurManager.raise(LocalizedMessages.getMainMessage(messageKeys[11], name));
      }

      return null;
   }

   private static String decode(char[] chars) {
      int length = chars.length;
      for (int index = 0; length > index; index++) {
         char current = chars[index];
         int position = index % 5;
         chars[index] = (char)(current ^ (position != 0 ? position != 1 ? position != 2 ? position != 3 ? 45 : 125 : 13 : 42 : 5));
      }
      return new String(chars).intern();
   }

   private static char[] toChars(String value) {
      char[] chars = value.toCharArray();
      if (chars.length < 2) {
         chars[0] ^= 0x2d;
      }
      return chars;
   }

   static {
      // Runs once when the class is loaded, so the listener is added before any connection can be
      // registered.
      ApplicationContext.getInstance().addListener(new ShutdownTask());
   }

}
