/*
 * Implements the SQL driver contract on top of Android's SQLiteDatabase. It opens a database
 * either by an app-private name or by a file path, runs statements and queries, and reads result
 * rows back into Object arrays indexed by column position. One shared cursor links the calls:
 * executeQuery with keepCursor set stores it, and readInt, readRows or readRecords then step
 * through it and close it, so each read needs a fresh query before it. In the statement and read
 * methods, SQLite exceptions are mostly recorded in errorCode and errorMessage rather than
 * propagated, and a success clears the last error. SQL text for names, columns and ranges is built
 * by SchemaBuilder.
 */
package fr.pcsoft.wdjava.database.hf.schema;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteStatement;

import fr.pcsoft.wdjava.core.Base64Codec;
import fr.pcsoft.wdjava.core.ConversionContext;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.ApplicationContext;
import fr.pcsoft.wdjava.core.debug.DebugChecker;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.resources.LocalizedMessages;
import fr.pcsoft.wdjava.core.types.WDChaine;
import fr.pcsoft.wdjava.core.utils.MemoryUtils;
import fr.pcsoft.wdjava.core.utils.StringUtils;
import fr.pcsoft.wdjava.database.hf.WDHF_Contexte;
import fr.pcsoft.wdjava.database.hf.ColumnDefinition;
import fr.pcsoft.wdjava.database.hf.TableDefinition;
import fr.pcsoft.wdjava.database.hf.PacketCollector;
import fr.pcsoft.wdjava.database.hf.SQLDriver;
import fr.pcsoft.wdjava.file.FileUtil;
import fr.pcsoft.wdjava.file.WDFileException;

import java.io.File;
import java.util.Iterator;

public class SQLiteDriver extends SQLDriver {
   /**
    * Message table read by position throughout the class, for example strings[5] in the
    * open-database assertions and strings[12] in mapErrorCode, so entries must not be reordered or
    * removed.
    */
   private static final String[] strings = {"readRecords : base de données non ouverte",
         "LECTURE_FICHIER_HF_IMPOSSIBLE",
         "readRecords : aucun curseur ouvert",
         "Paramètre non converti en octets",
         "Transaction SQLite impossible",
         "Base de données non ouverte",
         "SELECT", "SQLite",
         "FERMETURE_BASE_IMPOSSIBLE",
         "DETAIL_ERREUR_SQLITE", ") FROM ",
         "SELECT MAX(", "no such table",
         "Lecture : base de données non ouverte",
         "Lecture : aucun curseur ouvert",
         "Fermeture : base de données non ouverte",
         "Ouverture : une base de données est déjà ouverte",
         "CREATION_FICHIER_BASE_IMPOSSIBLE", ".\\",
         "Création du fichier de la base impossible",
         "OUVERTURE_BASE_IMPOSSIBLE", ".db",
         "android.database.sqlite", "Fonctionnalité non disponible sur une base SQLite", "Opération interrompue"};
   /**
    * Null until openDatabase succeeds and set back to null by closeDatabase, closeResources and
    * reset; isOpen treats null and a closed handle alike.
    */
   private SQLiteDatabase database = null;
   /**
    * Single result cursor shared by executeQuery and the read methods; at most one query result
    * can be pending at a time.
    */
   private Cursor cursor = null;
   /**
    * Row id returned by the last executeStatement call made with isUpdate false; stays 0 until
    * such a call succeeds.
    */
   private long insertId = 0L;

   @Override
   public boolean beginTransaction() {
      try {
         // Android transactions nest, so each successful call here must be matched by one
         // commitTransaction or rollbackTransaction.
         this.database.beginTransaction();
         return true;
      } catch (IllegalStateException e) {
         DebugChecker.logException(strings[4], e);
         return false;
      }
   }

   @Override
   public int getLastError() {
      return this.errorCode;
   }

   @Override
   public Object getInsertId() {
      // Boxes the row id kept by executeStatement, so callers see the id of the most recent
      // insert-style statement.
      return new Long(this.insertId);
   }

   @Override
   public boolean executeQuery(String sql, boolean keepCursor) {
      boolean open = this.isOpen();
      DebugChecker.assertTrue(open, strings[5]);
      if (!open) {
         return false;
      }

      Cursor result = null;

      try {
         // Statements that do not start with SELECT, after trimming and upper-casing, run through
         // execSQL and produce no cursor; a SELECT, or any statement when keepCursor is true, goes
         // through rawQuery.
         if (!keepCursor && !sql.trim().toUpperCase().startsWith(strings[6])) {
            this.database.execSQL(sql);
         } else {
            result = this.database.rawQuery(sql, null);
            // The new cursor replaces the shared one, which the read methods then consume.
            this.cursor = result;
         }
      } catch (SQLiteException e) {
         this.errorCode = this.mapErrorCode(e);
         this.errorMessage = e.getLocalizedMessage();
         return false;
      } finally {
         // Without keepCursor the cursor is only opened to run the statement
         if (!keepCursor && result != null) {
            this.cursor = null;
            try {
               result.close();
            } catch (SQLiteException e) {
               this.errorCode = this.mapErrorCode(e);
               this.errorMessage = e.getLocalizedMessage();
               return false;
            }
         }
      }

      // Reached only when both the statement and any cursor close succeeded.
      this.clearLastError();
      return true;
   }

   @Override
   public Integer readInt(int index, boolean closeCursor) {
      // Callers pass 1-based column numbers; the cursor getters are 0-based.
      int columnIndex = index - 1;
      boolean open = this.isOpen();
      DebugChecker.assertTrue(open, strings[13]);
      if (!open) {
         return 0;
      }

      boolean noCursor = this.cursor == null || this.cursor.isClosed();
      DebugChecker.assertFalse(noCursor, strings[14]);
      if (noCursor) {
         return 0;
      }

      try {
         // Steps one row per call, so repeated calls with closeCursor false walk down the result;
         // no further row gives 0, while an SQLite error gives null.
         if (!this.cursor.moveToNext()) {
            return 0;
         }
         int value = this.cursor.getInt(columnIndex);
         return new Integer(value);
      } catch (SQLiteException e) {
         this.errorCode = this.mapErrorCode(e);
         this.errorMessage = e.getLocalizedMessage();
         return null;
      } finally {
         // Runs on every exit path, so with closeCursor true the cursor is gone even after an
         // error and the next read needs a new query.
         if (closeCursor && this.cursor != null) {
            this.cursor.close();
            this.cursor = null;
         }
      }
   }

   @Override
   public Object[] readRows(Object[] columns, int valueCount, int rowPosition) {
      boolean open = this.isOpen();
      DebugChecker.assertTrue(open, strings[13]);
      if (!open) {
         return null;
      }

      boolean noCursor = this.cursor == null || this.cursor.isClosed();
      DebugChecker.assertFalse(noCursor, strings[14]);
      if (noCursor) {
         return null;
      }

      boolean moved = true;

      Object[] values;
      try {
         int position = 0;

         // A fresh cursor sits before the first row, so rowPosition is 1-based: for rowPosition 3,
         // moveToNext runs three times and lands on the third row, or stops early if the result
         // has fewer rows.
         while (moved && position < rowPosition) {
            moved = this.cursor.moveToNext();
            position++;
         }

         if (moved && position >= rowPosition) {
            // The array is sized by valueCount and filled by each column's own index, so
            // valueCount must exceed the highest column index; virtual columns leave their slot
            // null.
            values = new Object[valueCount];
            int skipped = 0;

            for (int columnIndex = 0; columnIndex < columns.length; columnIndex++) {
               ColumnDefinition column = (ColumnDefinition) columns[columnIndex];
               if (column.isVirtual()) {
                  // Virtual columns are not part of the result set and shift the cursor index
                  skipped++;
               } else {
                  // Each earlier virtual column lowers the cursor index by one: with column
                  // indexes 0, 1 (virtual) and 2, column 2 is read from cursor index 1.
                  values[column.getIndex()] = this.readColumn(column.getIndex() - skipped, column.getType());
               }
            }
         } else {
            values = null;
         }
      } catch (SQLiteException e) {
         this.errorCode = this.mapErrorCode(e);
         this.errorMessage = e.getLocalizedMessage();
         return null;
      } finally {
         // The cursor is closed whether or not a row was found, so readRows reads at most one row
         // per query.
         if (this.cursor != null) {
            this.cursor.close();
            this.cursor = null;
         }
      }

      this.clearLastError();
      return values;
   }

   @Override
   public long nextKeyValue(TableDefinition tableDefinition, ColumnDefinition key) {
      boolean open = this.isOpen();
      DebugChecker.assertTrue(open, strings[5]);
      if (!open) {
         return -1L;
      }

      SQLiteStatement statement = null;
      long nextValue = -1L;

      try {
         // Builds "SELECT MAX(key) FROM table" from strings[11] and strings[10] with the quoted
         // SQL names from key and tableDefinition.
         StringBuffer query = new StringBuffer().append(strings[11]).append(key.getSqlName(true, this)).append(strings[10]).append(tableDefinition.getSqlName(true, this));
         statement = this.database.compileStatement(query.toString());
         // The next key is the current maximum plus one: a maximum of 41 yields 42. A value of -1
         // always means failure, and the cause is then in errorCode.
         nextValue = statement.simpleQueryForLong() + 1L;
      } catch (SQLiteException e) {
         this.errorCode = this.mapErrorCode(e);
         this.errorMessage = e.getLocalizedMessage();
         return -1L;
      } finally {
         if (statement != null) {
            statement.close();
         }

      }

      return nextValue;
   }

   @Override
   public int readRecords(TableDefinition tableDefinition, PacketCollector packetCollector) {
      boolean open = this.isOpen();
      DebugChecker.assertTrue(open, strings[0]);
      if (!open) {
         return 0;
      }

      boolean noCursor = this.cursor == null || this.cursor.isClosed();
      DebugChecker.assertFalse(noCursor, strings[2]);
      if (noCursor) {
         return 0;
      }

      int rowCount = 0;
      int totalSize = 0;

      try {
         // Reads every remaining row of the shared cursor and hands each to packetCollector with a
         // running 0-based row number.
         while (this.cursor.moveToNext()) {
            // The row array has one slot per defined column, virtual ones included, and is indexed
            // by ColumnDefinition.getIndex.
            Object[] row = new Object[tableDefinition.getColumns().size()];
            int rowSize = 0;
            int skipped = 0;
            Iterator<ColumnDefinition> iterator = tableDefinition.getColumns().values().iterator();

            while (iterator.hasNext()) {
               ColumnDefinition column = iterator.next();
               if (column.isVirtual()) {
                  skipped++;
               } else {
                  int index = column.getIndex();
                  int cursorIndex = index - skipped;
                  // Groups the column type codes by cursor getter and adds an estimated memory
                  // size: 16 per numeric value, the WDChaine memory size for blobs, and
                  // MemoryUtils.sizeOf for text. Unlike readColumn, code 100 is read here as a
                  // double and code 38 in the int group.
                  switch (column.getType()) {
                     case 3:
                     case 4:
                     case 9:
                     case 36:
                     case 37:
                        row[index] = this.cursor.getShort(cursorIndex);
                        rowSize += 16;
                        break;
                     case 5:
                     case 26:
                     case 38:
                        row[index] = this.cursor.getInt(cursorIndex);
                        rowSize += 16;
                        break;
                     case 6:
                        row[index] = this.cursor.getFloat(cursorIndex);
                        rowSize += 16;
                        break;
                     case 7:
                     case 41:
                     case 100:
                        row[index] = this.cursor.getDouble(cursorIndex);
                        rowSize += 16;
                        break;
                     case 24:
                     case 25:
                     case 27:
                        row[index] = this.cursor.getLong(cursorIndex);
                        rowSize += 16;
                        break;
                     case 28:
                     case 30:
                        WDChaine blob = new WDChaine(this.cursor.getBlob(cursorIndex));
                        row[index] = blob;
                        rowSize = (int) (rowSize + blob.getMemorySize());
                        break;
                     // Type 99 reads nothing and leaves its slot null.
                     case 99:
                        break;
                     default:
                        String text = this.cursor.getString(cursorIndex);
                        row[index] = text;
                        rowSize = (int) (rowSize + MemoryUtils.sizeOf(text));
                  }

                  // The null check runs after the typed getter, so an SQL NULL replaces whatever
                  // the getter returned with a Java null.
                  if (this.cursor.isNull(cursorIndex)) {
                     row[index] = null;
                     rowSize = 0;
                  }
               }
            }

            totalSize += rowSize;
            packetCollector.addRecord(row, rowCount++);
         }

         if (totalSize != 0 && rowCount != 0) {
            // Rows per packet from the average row size, kept between 10 and 500
            packetCollector.setPacketSize((int)Math.min(500.0F, Math.max(10.0F, PacketCollector.packetSizeMb * 1024.0F * 1024.0F / (float)(totalSize / rowCount))));
         }
      } catch (IllegalStateException e) {
         // An IllegalStateException from the cursor is reported through WDErreurManager with the
         // table name, and rowCount keeps the rows counted before it.
         WDErreurManager.raise(LocalizedMessages.getFormatMessage(strings[1], tableDefinition.getName()));
      } catch (SQLiteException e) {
         this.errorCode = this.mapErrorCode(e);
         this.errorMessage = e.getLocalizedMessage();
         // SQLite failures give -1, so callers can tell an error from an empty result, which gives
         // 0.
         rowCount = -1;
      } finally {
         if (this.cursor != null) {
            this.cursor.close();
            this.cursor = null;
         }

      }

      // The finally block has already closed the cursor, so each readRecords call consumes a whole
      // query result.
      return rowCount;
   }

   private void bindParams(SQLiteStatement statement, Object[] params) throws SQLiteException {
      int count = params.length;

      // Bind positions are 1-based while the array is 0-based, hence params[position - 1].
      for (int position = 1; position <= count; position++) {
         // Only WDObjet entries are bound, always as a blob or NULL; other entries leave their
         // position unbound.
         if (params[position - 1] instanceof WDObjet) {
            boolean converted = false;
            byte[] data = null;
            // Binary memo values are bound as their raw bytes; any other value goes through
            // FileUtil.toBytes on its string form.
            if (((WDObjet)params[position - 1]).isMemoBinaire()) {
               data = ((WDObjet)params[position - 1]).getDonneeBinaire();
               converted = true;
            } else {
               String text = ((WDObjet)params[position - 1]).getString();

               try {
                  data = FileUtil.toBytes(text, (ConversionContext)null);
                  converted = true;
               } catch (WDFileException e) {
                  DebugChecker.logException(strings[3], e);
               }
            }

            if (!converted) {
               // Reached only when the string conversion threw, in which case the object's binary
               // data is bound instead.
               statement.bindBlob(position, ((WDObjet)params[position - 1]).getDonneeBinaire());
            } else if (data != null && data.length > 0) {
               statement.bindBlob(position, data);
            } else {
               // A null or zero-length byte array is bound as SQL NULL rather than as an empty
               // blob.
               statement.bindNull(position);
            }
         }
      }
   }

   @Override
   public boolean executeWithParams(String sql, Object[] params) {
      // Runs with isUpdate false, so the statement goes through executeInsert and updates
      // insertId.
      return this.executeStatement(sql, params, 0, false);
   }

   @Override
   public boolean executeUpdate(String sql, int minConflict, Object[] params) {
      return this.executeStatement(sql, params, minConflict, true);
   }

   @Override
   public boolean executeInsert(String sql, int conflictClause) {
      // Insert statements are compiled without bound parameters.
      return this.executeStatement(sql, null, conflictClause, false);
   }

   @Override
   public boolean executeAll(String[] sqls) {
      int count = sqls.length;

      // Runs the statements in order through executeQuery and stops at the first failure; the
      // statements before it stay applied, and errorCode describes the one that failed.
      for (int index = 0; index < count; index++) {
         if (!this.executeQuery(sqls[index], false)) {
            return false;
         }
      }

      return true;
   }

   /**
    * Compiles sql, binds params when given, then runs execute when isUpdate is true or
    * executeInsert otherwise, keeping the returned row id in insertId; the statement is always
    * closed afterwards.
    */
   public boolean executeStatement(String sql, Object[] params, int minConflict, boolean isUpdate) {
      boolean open = this.isOpen();
      DebugChecker.assertTrue(open, strings[5]);
      if (!open) {
         return false;
      }

      SQLiteStatement statement = null;

      try {
         statement = this.database.compileStatement(sql);
         if (params != null && params.length > 0) {
            this.bindParams(statement, params);
         }

         if (isUpdate) {
            statement.execute();
         } else {
            this.insertId = statement.executeInsert();
         }
      } catch (SQLiteException e) {
         this.errorCode = this.mapErrorCode(e);
         this.errorMessage = e.getLocalizedMessage();
         return false;
      } finally {
         if (statement != null) {
            statement.close();
         }
      }

      this.clearLastError();
      return true;
   }

   private final Object readColumn(int index, int sqlType) {
      // The null check comes first, so every type code returns null for an SQL NULL value.
      if (this.cursor.isNull(index)) {
         return null;
      } else {
         switch (sqlType) {
            case 3:
            case 4:
            case 9:
            case 36:
            case 37:
               return this.cursor.getShort(index);
            case 5:
            case 26:
               return this.cursor.getInt(index);
            case 6:
               return this.cursor.getFloat(index);
            case 7:
            case 41:
               return this.cursor.getDouble(index);
            case 24:
            case 25:
            case 27:
               return this.cursor.getLong(index);
            case 28:
            case 30:
               return new WDChaine(this.cursor.getBlob(index));
            case 38:
               return this.cursor.getInt(index);
            // Codes 99 and 100 always return null here, so readRows leaves those slots empty.
            case 99:
            case 100:
               return null;
            default:
               return this.cursor.getString(index);
         }
      }
   }

   @Override
   public String getDefaultSuffix() {
      return "";
   }

   @Override
   public boolean closeDatabase() {
      // The pending cursor is closed before the database, even when the database is not open.
      if (this.cursor != null) {
         this.cursor.close();
         this.cursor = null;
      }

      boolean open = this.isOpen();
      DebugChecker.assertTrue(open, strings[15]);
      if (open) {
         this.database.close();
      }

      // Returns true when the database was never opened; the field is cleared only when the handle
      // reports it is closed.
      boolean closed = this.database == null || !this.database.isOpen();
      if (closed) {
         this.database = null;
      }

      return closed;
   }

   @Override
   public void closeResources() {
      try {
         if (this.cursor != null) {
            this.cursor.close();
            this.cursor = null;
         }

         if (this.database != null) {
            this.database.close();
            this.database = null;
         }
      } catch (SQLiteException e) {
         WDErreurManager.raise(LocalizedMessages.getFormatMessage(strings[8]) + "\n" + LocalizedMessages.getFormatMessage(strings[9], "", String.valueOf(0), e.getMessage()));
      }
   }

   @Override
   public boolean commitTransaction() {
      // Returns false when no transaction is active instead of calling into SQLite.
      if (!this.database.inTransaction()) {
         return false;
      } else {
         try {
            // On Android, marking the transaction successful before endTransaction commits it;
            // rollbackTransaction calls endTransaction alone, so the work is rolled back.
            this.database.setTransactionSuccessful();
            this.database.endTransaction();
         } catch (IllegalStateException e) {
            DebugChecker.logException(strings[4], e);
            return false;
         }

         return true;
      }
   }

   @Override
   public boolean rollbackTransaction() {
      if (!this.database.inTransaction()) {
         return false;
      } else {
         try {
            this.database.endTransaction();
         } catch (IllegalStateException e) {
            DebugChecker.logException(strings[4], e);
            return false;
         }

         return true;
      }
   }

   @Override
   public String buildSqlText(String columnName, String tableName, String alias, String direction, int flags) {
      return SchemaBuilder.buildQualifiedRef(columnName, tableName, alias, direction, flags);
   }

   @Override
   public boolean isCaseSensitive() {
      return true;
   }

   @Override
   public String getDriverName() {
      return strings[22];
   }

   @Override
   public String normalizeName(String name, String extension) {
      return name;
   }

   @Override
   public String getDatabaseType() {
      return strings[7];
   }

   @Override
   public boolean supportsTransactions() {
      return true;
   }

   private final int mapErrorCode(SQLiteException e) {
      // Maps a message that begins with strings[12], ignoring case, to 70018 and every other
      // SQLite failure to 99.
      return e.getMessage().toLowerCase().startsWith(strings[12]) ? 70018 : 99;
   }

   @Override
   public boolean isOpen() {
      return this.database != null && this.database.isOpen();
   }

   @Override
   public String getErrorMessage(int code) {
      // Codes 42 and 44 map to strings[23] and 97 to strings[24]; all other codes use the messages
      // of the parent driver.
      switch (code) {
         case 42:
         case 44:
            return strings[23];
         case 97:
            return strings[24];
         default:
            return super.getErrorMessage(code);
      }
   }

   @Override
   public boolean isConnected() {
      return this.isOpen();
   }

   @Override
   public void reset() {
      super.reset();
      // Closes the database only when it is connected, then clears both handles even if the close
      // did not succeed.
      if (this.isConnected()) {
         this.closeDatabase();
      }

      this.cursor = null;
      this.database = null;
   }

   @Override
   public String[] getColumnNames(TableDefinition tableDefinition) {
      return SchemaBuilder.describeTable(tableDefinition);
   }

   @Override
   public String buildSqlTextWithLimits(String columnName, String tableName, String alias, String direction, long first, long last, String separator, boolean quoted) {
      return SchemaBuilder.buildRangeRef(columnName, tableName, alias, direction, first, last, separator, quoted);
   }

   @Override
   public Object convert(Object value, int type) {
      return SchemaBuilder.convertValue(value, type);
   }

   @Override
   public boolean isSupported(TableDefinition tableDefinition, ColumnDefinition column) {
      return true;
   }

   @Override
   public boolean openDatabase(String hostName, String userId, String password, String schema, String connectionOptions) {
      try {
         // Expects no open database; one left open is closed before the new one replaces it.
         DebugChecker.assertNull(this.database, strings[16]);
         if (this.database != null) {
            this.database.close();
         }

         // An empty schema defaults to the Base64-encoded APK name followed by strings[21].
         if (schema.equals("")) {
            schema = Base64Codec.encode(ApplicationContext.getInstance().getProjet().getNomAPK(), null) + strings[21];
         }

         // An empty hostName, or one equal to the schema, selects an app-private database opened
         // by name through the Android context.
         if (schema.equalsIgnoreCase(hostName) || hostName.equals("")) {
            String encodedName = Base64Codec.encode(schema, null);
            ApplicationContext application = ApplicationContext.getInstance();
            // Prefers the Base64-encoded schema name when a file with that name already exists in
            // the database directory, so databases stored under encoded names are found again.
            if (new File(application.getDatabaseDirectory(), encodedName).exists()) {
               schema = encodedName;
            }

            this.database = application.getContext().openOrCreateDatabase(schema, 0, null);
         } else {
            // Otherwise hostName is a file path; occurrences of strings[18] are replaced by the
            // current HF directory.
            String path = StringUtils.replace(hostName, strings[18], FileUtil.normalizeDirectory(WDHF_Contexte.getInstance().getCurrentDirectory()));
            File file = FileUtil.toFile(path);
            // A relative path that does not exist is resolved against the database directory
            if (!file.exists() && path.length() > 0 && path.charAt(0) != File.separatorChar) {
               // Resolution against the database directory happens only when the path is not found
               // and does not start with the file separator.
               file = new File(FileUtil.appendSeparator(ApplicationContext.getInstance().getDatabaseDirectory().getPath()) + path);
            }

            if (!file.exists()) {
               boolean created = false;

               try {
                  // Parent directories are created first because createNewFile fails when they are
                  // missing.
                  file.getParentFile().mkdirs();
                  created = file.createNewFile();
               } catch (Exception e) {
                  DebugChecker.logException(strings[19], e);
               }

               if (!created) {
                  WDErreurManager.raise(LocalizedMessages.getFormatMessage(strings[17], file.getPath()));
               }
            }

            this.database = SQLiteDatabase.openDatabase(file.getPath(), null, 268435472);
         }

         // databaseName records the schema actually used, which may be the Base64-encoded form.
         this.databaseName = schema;
      } catch (SQLiteException e) {
         // The error report carries the schema name and the SQLite message, built from strings[20]
         // and strings[9].
         WDErreurManager.raise(LocalizedMessages.getFormatMessage(strings[20], "", schema) + "\n" + LocalizedMessages.getFormatMessage(strings[9], schema, "", e.getMessage()));
      }

      // Success is judged only by whether a database handle was obtained.
      return this.database != null;
   }

   @Override
   public String buildFieldSql(TableDefinition tableDefinition, ColumnDefinition column) {
      return SchemaBuilder.describeColumn(tableDefinition, column);
   }

   @Override
   public String toSqlIdentifier(String name) {
      return SchemaBuilder.prefixName(name);
   }

   // Strings are kept masked and unmasked once when the class is loaded
   private static String xorDecode(char[] chars) {
      int length = chars.length;
      for (int index = 0; length > index; index++) {
         char c = chars[index];
         int position = index % 5;
         chars[index] = (char) (c ^ (position != 0 ? position != 1 ? position != 2 ? position != 3 ? 103 : 70 : 6 : 124 : 49));
      }
      return new String(chars).intern();
   }

   private static char[] toMaskedChars(String text) {
      char[] chars = text.toCharArray();
      if (chars.length < 2) {
         chars[0] ^= 0x67;
      }
      return chars;
   }

}
