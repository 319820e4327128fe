/*
 * Parses text in which escape characters (code 27) start markup sequences, and reports plain text
 * runs and style changes to a StyleSink. emitSegments finds each escape and passes it to
 * parseSequence. That method dispatches on the next letter to color, image, link (parseLink) or
 * tag (parseTag) handling, and each handler returns the index of the last character it consumed.
 * Malformed or truncated sequences raise MarkupException and stay in the output as literal text.
 * The class also detects and strips markup, converts color letters both ways, and extracts
 * escape-delimited pairs.
 */
package fr.pcsoft.wdjava.ui.richtext;

import fr.pcsoft.wdjava.core.Base64Codec;
import fr.pcsoft.wdjava.core.debug.DebugChecker;
import fr.pcsoft.wdjava.core.utils.StringUtils;
import fr.pcsoft.wdjava.ui.color.ColorMath;
import fr.pcsoft.wdjava.ui.color.ColorScheme;

public class RichTextParser
{
	/**
	 * Index 0 ends image sequences; index 1 is the message reported for an unknown color letter.
	 */
	private static final String[] tagMessages=new String[]{"\u001B;","Code de couleur inconnu"};
	final static char escapeChar=27;
	private static final char sizeTagCode='T', boldCode='G', underlineCode='S', strikeCode='B', italicCode='I', fontSizeCode='T', colorCode='C', backgroundCode='F', linkCode='H', pairCode='P', plusSign='+', minusSign='-', strikeThroughCode='B';
	private static final String emptyText="";
	/**
	 * pairSeparator, two escape characters in a row, delimits the segment that splitPair extracts.
	 */
	public static final String markupSequence1="",markupSequence2="",markupSequence3="",markupSequence4="",markupSequence5="",markupSequence6="",markupSequence7=""
		,markupSequence8="",markupSequence9="",markupSequence10=""
		,markupSequence11="",markupSequence12="",markupSequence13="",markupSequence14="",markupSequence15=""
		,markupSequence16="",markupSequence17="",pairSeparator="\u001B\u001B",markupSequence18="";
	// Prefixes announcing a color given as three components followed by ')'
	private static final String altRgbPrefix="rgb(",rgbPrefix="RGB(";

	private static final String decrypt(char paramArrayOfChar[])
	{
		int length=paramArrayOfChar.length;
		for(int i=0; length>i; i++)
			paramArrayOfChar[i]^=(i%5==0 ? 10 : i%5==1 ? 59 : i%5==2 ? 124 : i%5==3 ? 66 : 41);
		return new String(paramArrayOfChar).intern();
	}

	private static char[] toChars(String text)
	{
		char[] chars= text.toCharArray();
		if(chars.length<2)
			chars[0]^= 41;
		return chars;
	}

	/**
	 * Any escape character counts as markup, and null gives false.
	 */
	public static final boolean containsMarkup(String paramString)
	{
		return paramString!=null&&paramString.indexOf(escapeChar)>=0;
	}

	/**
	 * Maps a case-sensitive letter to a fixed value through ColorMath.toAndroidColor. An unlisted
	 * letter is reported through DebugChecker.fail, and the scheme's default color is then
	 * returned.
	 */
	public static final int codeToColor(char paramChar)
	{
		switch(paramChar)
		{
			case 'C':
				return ColorMath.toAndroidColor(16776960);
			case 'c':
				return ColorMath.toAndroidColor(8421376);
			case 'N':
				return ColorMath.toAndroidColor(0);
			case 'M':
				return ColorMath.toAndroidColor(16711935);
			case 'm':
				return ColorMath.toAndroidColor(8388736);
			case 'B':
				return ColorMath.toAndroidColor(16711680);
			case 'b':
				return ColorMath.toAndroidColor(8388608);
			case 'V':
				return ColorMath.toAndroidColor(65280);
			case 'v':
				return ColorMath.toAndroidColor(32768);
			case 'R':
				return ColorMath.toAndroidColor(255);
			case 'r':
				return ColorMath.toAndroidColor(128);
			case 'T':
				return ColorMath.toAndroidColor(-1);
			case 'W':
				return ColorMath.toAndroidColor(16777215);
			case 'G':
				return ColorMath.toAndroidColor(12632256);
			case 'J':
				return ColorMath.toAndroidColor(65535);
			case 'j':
				return ColorMath.toAndroidColor(32896);
			case 'g':
				return ColorMath.toAndroidColor(8421504);
		}
		DebugChecker.fail(tagMessages[1]);
		return ColorScheme.getInstance().getDefaultColor();
	}

	/**
	 * The reverse of codeToColor, comparing raw values before any conversion. Both -1 and
	 * -16777216 give 'T', and a value not in the table gives the character with code 4.
	 */
	public static final char colorToCode(int paramInt)
	{
		if(paramInt==-1 || paramInt==-16777216)
			return 'T';
		if(paramInt==0)
			return 'N';
		if(paramInt==16711680)
			return 'B';
		if(paramInt==8388608)
			return 'b';
		if(paramInt==16711935)
			return 'M';
		if(paramInt==8388736)
			return 'm';
		if(paramInt==16776960)
			return 'C';
		if(paramInt==8421376)
			return 'c';
		if(paramInt==65280)
			return 'V';
		if(paramInt==32768)
			return 'v';
		if(paramInt==65535)
			return 'J';
		if(paramInt==32896)
			return 'j';
		if(paramInt==255)
			return 'R';
		if(paramInt==128)
			return 'r';
		if(paramInt==16777215)
			return 'W';
		if(paramInt==12632256)
			return 'G';
		if(paramInt==8421504)
			return 'g';
		return 4;
	}

	/**
	 * Handles ESC P sequences, where paramInt is the letter after P. G, I, B and S followed by +
	 * or - turn bold, italic, strikethrough or underline on or off, and the method returns the
	 * sign's index. Any other sign throws.
	 */
	private static final int parseTag(String paramString, int paramInt, StyleSink styleSink) throws MarkupException, IndexOutOfBoundsException
	{
		int i,j=paramString.charAt(paramInt),k;
		boolean withComma=false;
		switch(j)
		{
			case '(':
				break;
			case 'G':
				k=paramInt+1;
				j=paramString.charAt(k);
				if(j==plusSign)
				{
					styleSink.setStyle(StyleType.BOLD,true);
					return k;
				}
				if(j==minusSign)
				{
					styleSink.setStyle(StyleType.BOLD,false);
					return k;
				}
				throw new MarkupException(null);
			case 'I':
				k=paramInt+1;
				j=paramString.charAt(k);
				if(j==plusSign)
				{
					styleSink.setStyle(StyleType.ITALIC,true);
					return k;
				}
				if(j==minusSign)
				{
					styleSink.setStyle(StyleType.ITALIC,false);
					return k;
				}
				throw new MarkupException(null);
			case 'B':
				k=paramInt+1;
				j=paramString.charAt(k);
				if(j==plusSign)
				{
					styleSink.setStyle(StyleType.STRIKETHROUGH,true);
					return k;
				}
				if(j==minusSign)
				{
					styleSink.setStyle(StyleType.STRIKETHROUGH,false);
					return k;
				}
				throw new MarkupException(null);
			case 'S':
				k=paramInt+1;
				j=paramString.charAt(k);
				if(j==plusSign)
				{
					styleSink.setStyle(StyleType.UNDERLINE,true);
					return k;
				}
				if(j==minusSign)
				{
					styleSink.setStyle(StyleType.UNDERLINE,false);
					return k;
				}
				throw new MarkupException(null);
			case 'C':
				paramInt++;
				withComma=true;
				break;
			case 'T':
				k=paramInt+1;
				i=paramString.indexOf(fontSizeCode,k);
				if(k>0)
				{
					styleSink.setStyle(StyleType.FONT_SIZE, Base64Codec.toDouble(paramString.substring(k,i)));
					return i;
				}
				throw new MarkupException(null);
			default:
				throw new MarkupException(null);
		}
		// In the '(' form the font name lies between '(' and the next ')'. For example, P(Mono)
		// reports Mono and returns the index of ')'.
		i=paramString.indexOf(withComma ? 44 : 41,paramInt);
		k=withComma ? paramString.indexOf(41,i) : i;
		if(i>paramInt&&k>0)
		{
			styleSink.setStyle(StyleType.FONT_NAME, paramString.substring(paramInt+1,i));
			return k;
		}
		throw new MarkupException(null);
	}

	/**
	 * Parses one sequence that starts at the escape at paramInt and returns the index of its last
	 * character. Reading past the end, whether here or in parseTag or parseLink, throws
	 * IndexOutOfBoundsException, which becomes MarkupException so the caller keeps the text.
	 */
	private static final int parseSequence(String paramString, int paramInt, StyleSink styleSink) throws MarkupException
	{
		try
		{
			int j=paramInt+1;
			int i=paramString.charAt(j);
			int k=j+1;
			switch(i)
			{
				// ESC B N name ESC ; reports IMAGE, and ESC B B data ESC ; reports IMAGE_BIN. The
				// method returns the index of the ';'. If the terminator is missing, the code
				// breaks to the throw.
				case 'B':
					if(k<paramString.length())
					{
						int x=paramString.charAt(k);
						boolean byName=x=='N',binary=x=='B';
						if(byName||binary)
						{
							int start = k + 1;
							int end = paramString.indexOf(tagMessages[0],start);
							if(end>0)
							{
								styleSink.setStyle(byName ? StyleType.IMAGE : StyleType.IMAGE_BIN, paramString.substring(start,end));
								return end+1;
							}
						}
					}
					break;
				case 'T':
				case 'F':
					StyleType styleType = i == 'F' ? StyleType.BACKGROUND : StyleType.FOREGROUND;
					// An RGB( or rgb( prefix starting exactly at k means explicit components
					// follow. Otherwise the single letter at k is a color code.
					if (paramString.indexOf(rgbPrefix, k) == k || paramString.indexOf(altRgbPrefix, k) == k) {
						i = k + 4;
						int end = paramString.indexOf(')', i);
						if (end > k) {
							// Exactly three parts are needed. Each part is masked to 8 bits, so a
							// part read as 300 contributes 44. The parts fill bits 16-23, 8-15 and
							// 0-7, every bit of the top byte is set, and the index of ')' is
							// returned.
							String[] parts = StringUtils.split(paramString.substring(i, end));
							if (parts.length == 3) {
								styleSink.setStyle(styleType, ((Base64Codec.toInt(parts[2]) & 255) << 0) | ((Base64Codec.toInt(parts[0]) & 255) << 16) | (-16777216) | ((Base64Codec.toInt(parts[1]) & 255) << 8));
								return end;
							}
						}
					}
					else
					{
						styleSink.setStyle(styleType, codeToColor(paramString.charAt(k)));
						return k;
					}
					break;
				case 'H':
					return parseLink(paramString,k,styleSink);
				case 'P':
					return parseTag(paramString,k,styleSink);
			}
			throw new MarkupException(null);
		}
		catch(IndexOutOfBoundsException error)
		{
			throw new MarkupException(null);
		}
	}

	/**
	 * Plain runs between escapes go to appendText. After a sequence parses, the index it returns
	 * plus one becomes the next start. With no escape left, or with an escape as the final
	 * character, the rest is sent as plain text.
	 */
	static final void emitSegments(String paramString, StyleSink styleSink)
	{
		if (!StringUtils.isEmpty(paramString))
		{
			int j = paramString.length();
			int i = paramString.indexOf(escapeChar);
			int k = 0;
			while (k < j)
			{
				if (i < 0 || i == j - 1)
				{
					styleSink.appendText(paramString.substring(k));
					break;
				}
				else
				{
					if (i > k)
					{
						styleSink.appendText(paramString.substring(k, i));
					}
					try
					{
						k = parseSequence(paramString, i, styleSink) + 1;
						i = paramString.indexOf(escapeChar, k);
					}
					catch (MarkupException error)
					{
						// invalid sequence: keep it as plain text and go on with the next escape
						k = i;
						// For example, with a, escape, X, b: a is appended, X fails, k goes back
						// to the escape, and the next pass appends escape, X, b unchanged.
						i = paramString.indexOf(escapeChar, i + 1);
					}
				}
			}
		}
	}

	/**
	 * The link body runs from paramInt to the next terminator, and a terminator at or before the
	 * start throws. A link is reported only when the body splits into exactly four parts;
	 * otherwise the sequence is consumed silently. The method returns the index of the
	 * terminator's last character.
	 */
	private static int parseLink(String paramString, int paramInt, StyleSink styleSink)
			throws MarkupException, IndexOutOfBoundsException
	{
		String str = String.valueOf(escapeChar) + emptyText;
		int i = paramString.indexOf(str, paramInt);
		if (i <= paramInt) {
			throw new MarkupException(null);
		}
		String[] arrayOfString = StringUtils.split(paramString.substring(paramInt, i));
		if ((arrayOfString != null) && (arrayOfString.length == 4)) {
			styleSink.setLink(StyleType.LINK, arrayOfString);
		}
		return i + str.length() - 1;
	}

	/**
	 * Input without an escape is returned as is. Otherwise the parse is replayed into
	 * PlainTextBuilder, which drops sequences that parse and keeps malformed ones as text.
	 */
	public static final String stripMarkup(String init)
	{
		if(containsMarkup(init))
		{
			PlainTextBuilder plainTextBuilder= new PlainTextBuilder(null);
			emitSegments(init,plainTextBuilder);
			init=plainTextBuilder.toString();
		}
		return init;
	}

	/**
	 * Returns {first enclosed segment, text outside every pair}, or null when there is no markup,
	 * no separator, or no closed pair. For example, x ESC ESC k ESC ESC y gives {k, xy}. Text
	 * enclosed by later pairs is dropped from both parts.
	 */
	public static final String[] splitPair(String source)
	{
		if(containsMarkup(source))
		{
			int i = source.indexOf(pairSeparator);
			if(i>=0)
			{
				StringBuffer secondSegment= new StringBuffer(emptyText);
				int separatorLen = pairSeparator.length(),k=0;
				boolean found=false;
				String firstSegment=null;

				for(; i!=-1; i = source.indexOf(pairSeparator, k))
				{
					// Text before each opening separator is kept, and k then skips past the
					// closing separator when one exists.
					secondSegment.append(source.substring(k, i));
					k = i + separatorLen;
					int j = source.indexOf(pairSeparator, k);
					if(j!=-1)
					{
						if(!found)
						{
							firstSegment = source.substring(k,j);
							found=true;
						}
						k = j + separatorLen;
					}
				}
				secondSegment.append(source.substring(k));
				if(found)
					return new String[]{firstSegment, secondSegment.toString()};
			}
		}
		return null;
	}
}
