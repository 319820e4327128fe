/*
 * Holds one key/value pair of an INI section for IniSection, which creates one per key through
 * putValue and prints it with toString when saving. The key must be non-null, because isValidKey
 * trims it. A key that is blank or contains '=' is stored as "". Every value passes through
 * setValue, which trims it and strips all CR and LF characters so the entry always writes back as
 * a single line.
 */
package fr.pcsoft.wdjava.cache2;

import java.util.StringTokenizer;

class IniEntry {
	private static final char KEY_VALUE_SEPARATOR = '=';
	private static final String tokenDelimiters = "\r\n";
	private String key;
	private String value;
	
	public IniEntry(String key, String value) {
		// Example: key "a=b" fails isValidKey because of the '=', so the entry gets key "" and
		// writes back as " = value".
		this.key = isValidKey(key)?key:"";
		this.value = value;
		setValue(value);
	}
    
    public boolean setValue(String value){
    	if(value==null){
    		this.value = value;
    	}else{
    		// Trims first, then drops each CR and LF by joining the tokens between them; for
    		// example "  a\r\nb " becomes "a" + "b" = "ab".
    		StringTokenizer tokens = new StringTokenizer(value.trim(),tokenDelimiters);
    		StringBuffer buffer = new StringBuffer();
    		while(tokens.hasMoreTokens()){
    			String token = tokens.nextToken();
    			buffer.append(token);
    		}
    		this.value = buffer.toString();
    	}
        // Always returns true, so IniSection.putValue reports a modification even when the new
        // value equals the old one.
        return true;
    }
    
    private static boolean isValidKey(String key){
    	if(key.trim().equals(""))return false;
    	return (key.indexOf(KEY_VALUE_SEPARATOR)<0);
    }
    
    public String getKey() {
		return key;
	}
    
    public String getValue() {
		return value;
	}
    
    /**
     * Releases both fields when the owning section is cleared; toString cannot be used after this
     * call.
     */
    public void clear(){
    	key = null;
    	value = null;
    }

    @Override
    public String toString() {
        // Spaces around '=' are added on output; reading back trims them, so "k = v" reloads as
        // key "k", value "v".
        return key.trim() + " " + KEY_VALUE_SEPARATOR + " " + value.trim();
    }
    
    //======================================================================
	// Utilitaires de cryptage des chaînes
    //======================================================================
	private static String decrypt(char[] chars){
		char c;
		for (int i = 0,l=chars.length; i < l; i++) {
			c = chars[i];
			switch(i%5){
			case 0: c ^= 0x0e; break;
			case 1: c ^= 0x76; break;
			case 2: c ^= 0x14; break;
			case 3: c ^= 0x4e; break;
			default: c ^= 0x1a; break;
			}
			chars[i] = c;
		}
		return new String(chars).intern();
	}
	
	private static char[] toCharBuffer(String string){
		char[] res= string.toCharArray();
		if(res.length<2)res[0]^=0x1a;
		return res;
	}
	
}
