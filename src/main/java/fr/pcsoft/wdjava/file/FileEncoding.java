package fr.pcsoft.wdjava.file;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/**
 * Encodages de fichier texte reconnus par leur marque d'ordre des octets (BOM).
 */
public enum FileEncoding
{
    UTF8(StandardCharsets.UTF_8),
    UTF16LE(StandardCharsets.UTF_16LE),
    UTF16BE(StandardCharsets.UTF_16BE);

    private final Charset m_charset;

    FileEncoding(Charset charset)
    {
        m_charset = charset;
    }

    public Charset getCharset()
    {
        return m_charset;
    }
}
