/*
 * Holds five class-level string constants, each built at class load by passing a literal through
 * toCharArray and then decrypt. Each instance also carries a message, a current line, a line count
 * and a marker that starts as KEY_DEFAULT. Code in this package can create instances only through
 * the constructor that takes a PrivateToken, which delegates to the private no-argument
 * constructor.
 */
package fr.pcsoft.wdjava.database.hf.b.a;

final class CursorDefaults
{

   final static String KEY_NAME = decrypt(toCharArray(""));

   final static String KEY_VALUE = decrypt(toCharArray(""));

   final static String KEY_TYPE = decrypt(toCharArray(""));

   final static String KEY_DEFAULT = decrypt(toCharArray(""));

   final static String KEY_SEPARATOR = decrypt(toCharArray(""));

   String msg = "";

   int ligne_courante = 0;

   int nb_lin = 0;

   /**
    * Shares the interned KEY_DEFAULT instance, so a reference comparison with that constant holds
    * until the field is reassigned.
    */
   String balise = KEY_DEFAULT;

   private CursorDefaults()
   {
   }

   CursorDefaults(PrivateToken p_Token)
   {
      this();
   }

   // Decodes a string literal with a 5-key cycling XOR
   private static String decrypt(char p_chars[])
   {
      final int len = p_chars.length;
      char ch;
      for (int i = 0; len > i; ++i)
      {
         ch = p_chars[i];
         // Position modulo 5 picks the key, so index 7 uses 7 % 5 = 2 and key 27; running the same
         // pass twice restores the input.
         switch (i % 5)
         {
            case 0:
               ch = (char) (ch ^ 53);
               break;
            case 1:
               ch = (char) (ch ^ 76);
               break;
            case 2:
               ch = (char) (ch ^ 27);
               break;
            case 3:
               ch = (char) (ch ^ 58);
               break;
            default:
               ch = (char) (ch ^ 104);
               break;
         }
         p_chars[i] = ch;
      }

      // Interning makes equal decoded strings share one instance.
      return new String(p_chars).intern();
   }

   private static char[] toCharArray(String str)
   {
      char chars[] = str.toCharArray();
      // A one-character input is XORed with 104 here, then with 53 in decrypt.
      if (chars.length < 2)
         chars[0] ^= 104;
      return chars;
   }

}
