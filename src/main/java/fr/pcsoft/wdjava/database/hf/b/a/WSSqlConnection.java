/*
 * Implements a query session that runs SQL through a web service described by a WSDL, using a
 * WDWSClient created by connect. Each request method first clears the error state and checks
 * activate. It then builds a request entity with openEntity, which also copies the stored
 * connection parameters in through writeFields. It sends the entity through invoke and reads one
 * field of the response. invoke converts pending non-fatal errors into QueryException and records
 * the error code and message that the service returns. registerCursor scans a cursor's query for
 * brace-terminated blocks, reads the file each block names and uploads the contents as buffers.
 * sync publishes the error state, database and id into WDAPISQL, and reset or close drops the
 * parameters and releases the client.
 */
package fr.pcsoft.wdjava.database.hf.b.a;

import fr.pcsoft.wdjava.api.WDAPISQL;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.context.WDAppelContexte;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.resources.LocalizedMessages;
import fr.pcsoft.wdjava.core.types.WDBuffer;
import fr.pcsoft.wdjava.core.types.collection.IWDCollection;
import fr.pcsoft.wdjava.core.utils.StringUtils;
import fr.pcsoft.wdjava.database.hf.cache.QueryCursor;
import fr.pcsoft.wdjava.database.hf.cache.QueryException;
import fr.pcsoft.wdjava.database.hf.cache.QuerySession;
import fr.pcsoft.wdjava.file.FileUtil;
import fr.pcsoft.wdjava.file.WDFileException;
import fr.pcsoft.wdjava.ws.WDWSClient;
import fr.pcsoft.wdjava.ws.WDWSEntiteXSD;
import fr.pcsoft.wdjava.ws.wsdl.WsdlDefinition;

import java.util.LinkedList;
import java.util.List;

public final class WSSqlConnection implements QuerySession
{
	/**
	 * One block found by findBlocks in a cursor's query.
	 */
	private static final class CursorDefaults
	{
		/**
		 * Text between the block's two delimiters, later read as a file path in registerCursor.
		 */
		String text;

		/**
		 * Index in the query where the block's keyword starts.
		 */
		int position;

		/**
		 * Length of the block from its keyword through the closing '}', inclusive.
		 */
		int count;

		/**
		 * Optional text after the delimited text, compared with messages[10] and messages[8]; it
		 * stays null when the block has none.
		 */
		String key;

		CursorDefaults()
		{
		}
	}

	/**
	 * Method used by registerCursor, both as the call name and as the openEntity method, when the
	 * query holds no blocks.
	 */
	private static final String emptyRoot = decode(toChars(""));

	static final String cursorNameField = decode(toChars(""));

	static final String loginField = decode(toChars(""));

	static final String extraField = decode(toChars(""));

	static final String passwordField = decode(toChars(""));

	static final String tableField = decode(toChars(""));

	static final String hostField = decode(toChars(""));

	static final String schemaField = decode(toChars(""));

	static final String queryField = decode(toChars(""));

	static final String databaseField = decode(toChars(""));

	static final String valueOutField = decode(toChars(""));

	static final String nameField = decode(toChars(""));

	static final String subEntity = decode(toChars(""));

	static final String statusFieldName = decode(toChars(""));

	static final String statusOutField = decode(toChars(""));

	static final String cursorField = decode(toChars(""));

	static final String valueField = decode(toChars(""));

	static final String tableFieldName = decode(toChars(""));

	static final String errorCodeField = decode(toChars(""));

	static final String mainEntity = decode(toChars(""));

	static final String resultEntity = decode(toChars(""));

	static final String errorMessageField = decode(toChars(""));

	static final String blocksEntity = decode(toChars(""));

	static final String rootEntity = decode(toChars(""));

	private static final String nameMethod = decode(toChars(""));

	private static final String registerMethod = decode(toChars(""));

	private static final String statusMethod = decode(toChars(""));

	private static final String methodGetValue = decode(toChars(""));

	private static final String clientOptions = decode(toChars(""));

	private static final String urlSuffix = decode(toChars(""));

	private static final String urlPrefix = decode(toChars(""));

	private static final String urlEnd = decode(toChars(""));

	private static final String pathSuffix = decode(toChars(""));

	private static final String portSeparator = decode(toChars(""));

	/**
	 * Returned by getId, set by setId and published as WDAPISQL.Connexion by sync.
	 */
	private int mode = 0;

	/**
	 * Stays null until connect succeeds, so activate is false before that and again after reset.
	 */
	private WDWSClient client = null;

	/**
	 * Written by invoke from the service result, by connect on failure and by setProperty, cleared
	 * by clearError and published by sync.
	 */
	private String errorCode = "", errorMessage = "";

	/**
	 * Copied into every request by writeFields, and nulled by reset.
	 */
	private String login, password, host, database, schema, table, extra;

	public WSSqlConnection(String login, String password, String host, String database, String schema,
			String table, String extra)
	{
		this.login = login;
		this.password = password;
		this.host = host;
		this.database = database;
		this.schema = schema;
		this.table = table;
		this.extra = extra;
	}

	@Override
	public String getName()
	{
		// The error is cleared first so that a failure from an earlier call is not reported again.
		// The result is "" when there is no connection or the service returns an error code, and
		// null when a QueryException was raised.
		clearError();
		if (!activate())
			return "";
		String ret = "";
		try
		{
			WDWSEntiteXSD in = this.openEntity(nameMethod, subEntity);
			WDWSEntiteXSD out = invoke(nameMethod, new WDWSEntiteXSD[] { in });
			if (out != null)
				ret = getValue(out, nameField);
		}
		catch (QueryException e)
		{
			WDErreurManager.raise(e.getMessage());
			ret = null;
		}
		return ret;
	}

	@Override
	public String getStatusText(boolean short_display, boolean messages)
	{
		clearError();
		if (!activate())
			return "";

		String ret = "";
		try
		{
			WDWSEntiteXSD in = this.openEntity(statusMethod, subEntity);
			setStringValue(in, valueField, short_display ? "" : "");
			setStringValue(in, statusFieldName, messages ? "" : "");
			WDWSEntiteXSD out = invoke(statusMethod, new WDWSEntiteXSD[] { in });
			if (out != null)
				ret = getValue(out, statusOutField);
		}
		catch (QueryException e)
		{
			WDErreurManager.raise(e.getMessage());
			ret = null;
		}
		return ret;
	}

	@Override
	public final void reset()
	{
		// After this, activate is false, so the request methods return "" without calling the
		// service, and sync publishes null values.
		login = host = password = database = schema = table = errorCode = errorMessage = extra = null;
		if (client != null)
		{
			client.release();
			client = null;
		}
	}

	@Override
	public boolean activate()
	{
		return client != null;
	}

	private final void clearError()
	{
		errorCode = errorMessage = "";
	}

	// Fills the connection parameters into the main entity of the request
	private final void writeFields(WDWSEntiteXSD msg)
			throws QueryException
	{
		// The parameters go into the mainEntity child of the entity; without that child the
		// request cannot be built and a QueryException is thrown.
		msg = msg.getChild(mainEntity);
		if (msg != null)
		{
			setStringValue(msg, loginField, login);
			setStringValue(msg, databaseField, database);
			setStringValue(msg, passwordField, password);
			setStringValue(msg, hostField, host);
			setStringValue(msg, schemaField, schema);
			setStringValue(msg, tableField, table);
			setStringValue(msg, extraField, extra);
		}
		else
			throw new QueryException(LocalizedMessages.getMainMessage(messages[0], mainEntity));
	}

	/**
	 * Sets only the named direct child; a missing child is an error rather than being ignored.
	 */
	final void setValue(WDWSEntiteXSD msg, String fieldName, WDObjet fieldValue)
			throws QueryException
	{
		msg = msg.getChild(fieldName);
		if (msg != null)
			msg.setValeur(fieldValue);
		else
			throw new QueryException(LocalizedMessages.getMainMessage(messages[0], fieldName));
	}

	final void setStringValue(WDWSEntiteXSD msg, String fieldName, String fieldValue)
			throws QueryException
	{
		msg = msg.getChild(fieldName);
		if (msg != null)
			msg.setValeur(fieldValue);
		else
			throw new QueryException(LocalizedMessages.getMainMessage(messages[0], fieldName));
	}

	/**
	 * A missing field throws instead of returning an empty string, so callers can tell an absent
	 * field from an empty value.
	 */
	final String getValue(WDWSEntiteXSD msg, String fieldName)
			throws QueryException
	{
		msg = msg.getChild(fieldName);
		if (msg != null)
			return msg.getString();
		throw new QueryException(LocalizedMessages.getMainMessage(messages[0], fieldName));
	}

	public final boolean connect(String server)
	{
		// The WSDL is parsed from the built URL. When the URL contains portSeparator, the client's
		// address is set to the part before it. A failure before the client is assigned leaves
		// client null, so the return value is false and errorCode and errorMessage describe the
		// server.
		String url = buildUrl(server);
		try
		{
			client = new WDWSClient(WsdlDefinition.parse(url), clientOptions);
			int idx = url.indexOf(portSeparator);
			if (idx >= 0)
				client.setProp(EWDPropriete.PROP_ADRESSE, url.substring(0, idx));
		}
		catch (Exception e)
		{
			errorCode = messages[2];
			errorMessage = LocalizedMessages.getMainMessage(messages[3], server);
		}
		return activate();
	}

	@Override
	public void sync()
	{
		// Exposes the outcome of the last operation through the WDAPISQL globals; it sends nothing
		// to the service.
		WDAPISQL.MesErreur.setValeur(errorMessage);
		WDAPISQL.Erreur.setValeur(errorCode);
		WDAPISQL.Base.setValeur(database);
		WDAPISQL.Connexion.setValeur(getId());
	}

	@Override
	public final void close()
	{
		reset();
	}

	// Calls a web service method; returns null when the service reports an error code
	private final WDWSEntiteXSD invoke(String methodName, WDWSEntiteXSD... msg)
			throws QueryException
	{
		WDWSEntiteXSD ret = null;
		// Requires client to be set; every caller checks activate first.
		WDWSEntiteXSD response = (WDWSEntiteXSD) client.invoquerMethode(methodName, msg);
		if (WDAppelContexte.getContexte().hasNonFatalError(false))
		{
			WDErreurNonFatale e = WDAppelContexte.getContexte().getNonFatalError();
			if (e != null)
				throw new QueryException(e.getMessage(), e.getErrorCode());
		}
		if (response != null)
		{
			// The payload is the child named after the method plus messages[1].
			ret = response.getChild(methodName + messages[1]);
			if (ret != null)
			{
				WDWSEntiteXSD result = ret.getChild(resultEntity);
				if (result != null)
				{
					// The error fields are overwritten only when a result entity is present, so an
					// empty code returned here also clears an earlier error.
					errorCode = getValue(result, errorCodeField);
					errorMessage = getValue(result, errorMessageField);
					// A non-empty code discards the response, so callers see null and keep their
					// default result.
					if (!StringUtils.isEmpty(errorCode))
						ret = null;
				}
			}
		}
		return ret;
	}

	@Override
	public boolean registerCursor(QueryCursor cursor)
	{
		// Only QueryCursorImpl instances on an active connection are handled; anything else
		// returns false.
		if (cursor instanceof QueryCursorImpl && activate())
		{
			try
			{
				QueryCursorImpl impl = (QueryCursorImpl) cursor;
				String cursorName = impl.getRequestCode();
				WDWSEntiteXSD in = null, out = null;
				// Blocks with the messages[9] keyword are searched only when none with messages[7]
				// were found, because findBlocks returns null, not an empty list, for no match.
				List<CursorDefaults> list = findBlocks(cursorName, messages[7]);
				if (list == null)
					list = findBlocks(cursorName, messages[9]);
				if (list != null && !list.isEmpty())
				{
					in = this.openEntity(registerMethod, rootEntity);
					setStringValue(in, cursorNameField, cursorName);
					// The blocks collection is addressed from 1, and idx advances even when the
					// collection is missing, so the n-th block always maps to index n.
					int idx = 1;
					for (CursorDefaults block : list)
					{
						byte contents[];
						try
						{
							// The file path comes from the block text; a WDFileException keeps its
							// error code when converted.
							contents = FileUtil.readBytes(block.text, null);
						}
						catch (WDFileException e)
						{
							throw new QueryException(e.getMessage(), e.getErrorCode());
						}
						catch (java.io.IOException e)
						{
							throw new QueryException(e.getMessage());
						}
						WDObjet tmp = in.getChild(blocksEntity);
						// When the child is not a collection, this block is skipped but the
						// request is still sent.
						if (tmp != null && tmp instanceof IWDCollection)
						{
							WDWSEntiteXSD rec = (WDWSEntiteXSD) tmp.get(idx);
							setValue(rec, "", new WDBuffer(contents));
							setStringValue(rec, "", String.valueOf(block.position));
							setStringValue(rec, "", String.valueOf(block.count));
							// equalsIgnoreCase returns false for a null key, so a block without a
							// key takes the else branch.
							if (messages[10].equalsIgnoreCase(block.key) || messages[8].equalsIgnoreCase(block.key))
								setStringValue(rec, "", "");
							else
								setStringValue(rec, "", "");
						}
						idx++;
					}
					out = invoke(registerMethod, new WDWSEntiteXSD[] { in });
				}
				else
				{
					in = this.openEntity(emptyRoot, rootEntity);
					setStringValue(in, cursorNameField, cursorName);
					out = invoke(emptyRoot, new WDWSEntiteXSD[] { in });
				}
				// A null response, meaning the service returned an error code, makes the method
				// return false without raising anything; errorCode keeps the service's code.
				if (out != null)
				{
					impl.loadFromXsd(out);
					return true;
				}
			}
			catch (QueryException e)
			{
				WDErreurManager.raise(e.getMessage());
			}
		}
		return false;
	}

	@Override
	public String getPropertyValue(String query, boolean direct)
	{
		// Follows the same pattern as getName: "" when not connected or on a service error, null
		// after a raised QueryException.
		clearError();
		if (!activate())
			return "";
		String ret = "";
		try
		{
			WDWSEntiteXSD in = this.openEntity(methodGetValue, subEntity);
			setStringValue(in, queryField, query);
			setStringValue(in, valueField, direct ? "" : "");
			WDWSEntiteXSD out = invoke(methodGetValue, new WDWSEntiteXSD[] { in });
			if (out != null)
				ret = getValue(out, valueOutField);
		}
		catch (QueryException e)
		{
			WDErreurManager.raise(e.getMessage());
			ret = null;
		}
		return ret;
	}

	private final WDWSEntiteXSD openEntity(String method, String entityName)
			throws QueryException
	{
		WDWSEntiteXSD ret = null;
		// Builds a fresh request for the method from the client's service description, then fills
		// the connection parameters into the chosen child.
		WDWSEntiteXSD tmp = new WDWSEntiteXSD(client.getDescription(), method);
		ret = tmp.getChild(entityName);
		if (ret != null)
			writeFields(ret);
		else
			throw new QueryException(LocalizedMessages.getMainMessage(messages[0], mainEntity));
		return ret;
	}

	// Collects the blocks of the query that start with the given keyword and end with '}'
	private final List<CursorDefaults> findBlocks(String query, String blockName)
			throws QueryException
	{
		CursorDefaults defaults;
		List<CursorDefaults> ret = null;
		// Positions found in the lower-cased copy are used to cut the original query, so the
		// extracted text and key keep their case.
		String queryIgnoreCase = query.toLowerCase();
		int start = queryIgnoreCase.indexOf("" + blockName);
		while (start >= 0)
		{
			// 125 is the code of '}'. An unclosed block ends the whole scan.
			int brace = queryIgnoreCase.indexOf(125, start);
			if (brace == -1)
				break;
			String tmp = queryIgnoreCase.substring(start, brace + 1);
			// The candidate, from the keyword through the brace, must fully match the pattern
			// built around blockName. The second pattern, using messages[6], decides whether a key
			// follows.
			if (tmp.matches(messages[5] + blockName + messages[4]))
			{
				int startOpen = queryIgnoreCase.indexOf("", start);
				int endOpen = queryIgnoreCase.indexOf("", startOpen + 1);
				if (startOpen >= 0 && endOpen >= 0)
				{
					defaults = new CursorDefaults();
					defaults.text = query.substring(startOpen + 1, endOpen);
					defaults.position = start;
					// Example: a block starting at 10 with its brace at 24 gives count 15.
					defaults.count = brace - start + 1;
					if (tmp.matches(messages[5] + blockName + messages[6]))
					{
						int keyStart = queryIgnoreCase.indexOf("", endOpen + 1);
						// The key is kept only when its delimiter lies before the closing brace.
						if (keyStart < brace)
							defaults.key = query.substring(keyStart + 1,
									queryIgnoreCase.indexOf("", keyStart + 1));
					}
					if (ret == null)
						ret = new LinkedList<CursorDefaults>();
					ret.add(defaults);
				}
			}
			// The search resumes at the brace, so blocks never overlap, and a candidate that fails
			// to match is skipped.
			start = queryIgnoreCase.indexOf("" + blockName, brace);
		}
		return ret;
	}

	@Override
	public int getId()
	{
		// Only mode is returned; nothing is asked of the service.
		return mode;
	}

	@Override
	public void setId(int i)
	{
		mode = i;
	}

	@Override
	public void setProperty(int id, String val)
	{
		// Stores the id as the error code text and val as the message, so setProperty(5, "x")
		// makes sync publish "5" and "x".
		errorCode = String.valueOf(id);
		errorMessage = val;
	}

	@Override
	public QueryCursor createCursor(String name, String query)
	{
		// The cursor is only bound to this session; nothing reaches the service until
		// registerCursor.
		return new QueryCursorImpl(name, this, query);
	}

	/**
	 * Holds eleven strings, filled by the static block: message templates, the response-name
	 * suffix, regex parts and block keywords, used at indices 0 to 10.
	 */
	private static final String[] messages;

	/**
	 * Works on a fresh char array. A one-character input also has its first char XORed with 92, on
	 * top of the mask that decode applies.
	 */
	private static char[] toChars(String line)
	{
		char[] buf = line.toCharArray();
		if (buf.length < 2)
			buf[0] ^= 92;
		return buf;
	}

	static
	{
		messages = new String[] { decode(toChars("")), decode(toChars("")),
				decode(toChars("")), decode(toChars("")), decode(toChars("")),
				decode(toChars("")), decode(toChars("")), decode(toChars("")),
				decode(toChars("")), decode(toChars("")), decode(toChars("")) };
	}

	// Reverses the XOR encoding of the embedded strings (5-character rotating key)
	private static String decode(char[] buf)
	{
		// Each char is XORed in place with a mask chosen by its index modulo 5: 110, 94, 64, then
		// 92 for both positions 3 and 4. For example, index 7 gives 7 % 5 = 2, so mask 64.
		// Interning lets equal constants share one instance.
		int len = buf.length;
		for (int i = 0; len > i; ++i)
			buf[i] ^= i % 5 == 0 ? 110 : (i % 5 == 1 ? 94 : (i % 5 == 2 ? 64 : 92));
		return new String(buf).intern();
	}

	// Builds the service URL, adding the scheme and the default path when missing
	private final static String buildUrl(String host)
	{
		// The capacity is an estimate for the builder. The checks use the normalized host before
		// any prefix is inserted.
		final StringBuilder buf = new StringBuilder(host.length() + urlSuffix.length() + urlEnd.length()
				+ pathSuffix.length());
		buf.append(host = FileUtil.normalizePath(host));
		final String tmp = host.toLowerCase();
		// urlPrefix is added only when the host starts with neither urlPrefix nor pathSuffix.
		if (!tmp.startsWith(urlPrefix) && !tmp.startsWith(pathSuffix))
			buf.insert(0, urlPrefix);
		// The default path is appended when there is no '/' (lastIndexOf gives -1) or the last '/'
		// lies within the first pathSuffix.length() characters; urlEnd is appended in every case.
		if (tmp.lastIndexOf('/') <= pathSuffix.length())
			buf.append(urlSuffix);
		return buf.append(urlEnd).toString();
	}
}
