// Stand-in for the app's backend web service (the eQM REST server, which can't be had): the JSON reading and
// writing of the stand-in server. Objects are LinkedHashMap, arrays ArrayList, numbers Long or Double.
package fr.selnelio.eqm.backend;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Json
{
    private final String m_s;
    private int m_i;

    private Json(String s)
    {
        m_s = s;
    }

    static Object lire(String s)
    {
        Json j = new Json(s);
        Object valeur = j.valeur();
        j.blancs();
        if (j.m_i != s.length())
        {
            throw new IllegalArgumentException("JSON : texte en trop à la position " + j.m_i);
        }
        return valeur;
    }

    private void blancs()
    {
        while (m_i < m_s.length() && Character.isWhitespace(m_s.charAt(m_i)))
        {
            m_i++;
        }
    }

    private Object valeur()
    {
        blancs();
        if (m_i >= m_s.length())
        {
            throw new IllegalArgumentException("JSON : fin inattendue");
        }
        char c = m_s.charAt(m_i);
        if (c == '{')
        {
            Map<String, Object> objet = new LinkedHashMap<>();
            m_i++;
            blancs();
            if (m_s.charAt(m_i) == '}')
            {
                m_i++;
                return objet;
            }
            while (true)
            {
                blancs();
                String cle = chaine();
                blancs();
                attendre(':');
                objet.put(cle, valeur());
                blancs();
                if (m_s.charAt(m_i++) == '}')
                {
                    return objet;
                }
            }
        }
        if (c == '[')
        {
            List<Object> tableau = new ArrayList<>();
            m_i++;
            blancs();
            if (m_s.charAt(m_i) == ']')
            {
                m_i++;
                return tableau;
            }
            while (true)
            {
                tableau.add(valeur());
                blancs();
                if (m_s.charAt(m_i++) == ']')
                {
                    return tableau;
                }
            }
        }
        if (c == '"')
        {
            return chaine();
        }
        if (m_s.startsWith("true", m_i))
        {
            m_i += 4;
            return Boolean.TRUE;
        }
        if (m_s.startsWith("false", m_i))
        {
            m_i += 5;
            return Boolean.FALSE;
        }
        if (m_s.startsWith("null", m_i))
        {
            m_i += 4;
            return null;
        }
        int debut = m_i;
        while (m_i < m_s.length() && "+-0123456789.eE".indexOf(m_s.charAt(m_i)) >= 0)
        {
            m_i++;
        }
        String nombre = m_s.substring(debut, m_i);
        if (nombre.isEmpty())
        {
            throw new IllegalArgumentException("JSON : caractère inattendu à la position " + debut);
        }
        return nombre.matches("-?\\d+") ? (Object) Long.valueOf(nombre) : (Object) Double.valueOf(nombre);
    }

    private void attendre(char c)
    {
        if (m_s.charAt(m_i++) != c)
        {
            throw new IllegalArgumentException("JSON : '" + c + "' attendu à la position " + (m_i - 1));
        }
    }

    private String chaine()
    {
        attendre('"');
        StringBuilder sb = new StringBuilder();
        while (true)
        {
            char c = m_s.charAt(m_i++);
            if (c == '"')
            {
                return sb.toString();
            }
            if (c == '\\')
            {
                char e = m_s.charAt(m_i++);
                switch (e)
                {
                    case 'n': sb.append('\n'); break;
                    case 'r': sb.append('\r'); break;
                    case 't': sb.append('\t'); break;
                    case 'b': sb.append('\b'); break;
                    case 'f': sb.append('\f'); break;
                    case 'u': sb.append((char) Integer.parseInt(m_s.substring(m_i, m_i + 4), 16)); m_i += 4; break;
                    default: sb.append(e);
                }
            }
            else
            {
                sb.append(c);
            }
        }
    }

    static String ecrire(Object valeur)
    {
        StringBuilder sb = new StringBuilder();
        ecrire(sb, valeur);
        return sb.toString();
    }

    private static void ecrire(StringBuilder sb, Object valeur)
    {
        if (valeur instanceof Map)
        {
            sb.append('{');
            boolean premier = true;
            for (Map.Entry<?, ?> e : ((Map<?, ?>) valeur).entrySet())
            {
                sb.append(premier ? "" : ",");
                premier = false;
                ecrire(sb, String.valueOf(e.getKey()));
                sb.append(':');
                ecrire(sb, e.getValue());
            }
            sb.append('}');
        }
        else if (valeur instanceof List)
        {
            sb.append('[');
            boolean premier = true;
            for (Object o : (List<?>) valeur)
            {
                sb.append(premier ? "" : ",");
                premier = false;
                ecrire(sb, o);
            }
            sb.append(']');
        }
        else if (valeur instanceof String)
        {
            sb.append('"');
            for (char c : ((String) valeur).toCharArray())
            {
                if (c == '"' || c == '\\')
                {
                    sb.append('\\').append(c);
                }
                else if (c < 0x20)
                {
                    sb.append(String.format("\\u%04x", (int) c));
                }
                else
                {
                    sb.append(c);
                }
            }
            sb.append('"');
        }
        else
        {
            sb.append(valeur);
        }
    }
}
