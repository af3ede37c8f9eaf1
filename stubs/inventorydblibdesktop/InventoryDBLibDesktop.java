// Stand-in for the desktop's local copy of the server's data, which cannot be had. It keeps no
// copy: get_from_db answers false, so the caller asks the server; CreateAcademicSchema creates
// the schema (src/main/resources/schema.sql) where it is missing.
package inventorydblibdesktop;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.List;

import trueguidelibrary.TrueGuideLibrary;

public class InventoryDBLibDesktop
{

    public boolean skip_db_exec = false;
    public String autoIncr = "";
    public Parser pme = new Parser();
    private TrueGuideLibrary log;

    public InventoryDBLibDesktop(TrueGuideLibrary log)
    {
        this.log = log;
    }

    public void initParser(TrueGuideLibrary log)
    {
        this.log = log;
        pme = new Parser();
    }

    public void CreateAcademicSchema()
    {
        try (InputStream in = InventoryDBLibDesktop.class.getResourceAsStream("/schema.sql"))
        {
            String sql = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            log.performFulloperation(714, sql.length(), sql);
        }
        catch (IOException ex)
        {
            throw new UncheckedIOException(ex);
        }
    }

    public boolean get_from_db(String tlv)
    {
        return false;
    }

    // The first value of the column that key names in the last response goes into autoIncr.
    public void PostDBExec(String key)
    {
        List l = log.GetValuesFromTbl(key);
        if (l != null)
        {
            autoIncr = l.get(0).toString();
        }
    }

    public static class Parser
    {

        public String delim = "\\.";
    }
}
