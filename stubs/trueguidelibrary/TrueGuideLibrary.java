// Stand-in for the TrueGuide client library and its server, which cannot be had.
// A request (one SQL statement, each value after a unit separator) runs on PostgreSQL over JDBC;
// the rows come back in rcv_buff and through GetValuesFromTbl, as ../shared/TLV.md says.
package trueguidelibrary;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;
import java.util.concurrent.locks.ReentrantLock;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class TrueGuideLibrary
{

    // The database setting: system property ixritra.db.url, else IXRITRA_DB_URL, else this machine.
    public static final String DB_URL = System.getProperty("ixritra.db.url",
            System.getenv().getOrDefault("IXRITRA_DB_URL", "jdbc:postgresql://localhost:5432/ixritra?user=ixritra&password=ixritra"));
    private static final Pattern COLUMN = Pattern.compile("^[\\w ]*[.^](\\d+)([a-z]?)_[^#&]*$");

    public static boolean isjava = false;
    public int error_code = 0;
    public String rcv_buff = "";
    public String delim = "\\.";
    public String Module_ID = "";
    public String Role_id = "";
    public String version = "";

    private Connection con = null;
    private List<List<String>> rows = new ArrayList<>();
    private final ReentrantLock lock = new ReentrantLock();

    public void performFulloperation(int req_type, int len, String tlv)
    {
        rows = new ArrayList<>();
        rcv_buff = "";
        String[] parts = tlv.substring(0, len).split("\u001F", -1);
        try
        {
            if (con == null || con.isClosed())
            {
                Properties props = new Properties();
                props.setProperty("stringtype", "unspecified");
                con = DriverManager.getConnection(DB_URL, props);
            }
            try (PreparedStatement st = con.prepareStatement(parts[0]))
            {
                for (int i = 1; i < parts.length; i++)
                {
                    st.setString(i, parts[i]);
                }
                if (!st.execute())
                {
                    error_code = 0;
                    return;
                }
                try (ResultSet rs = st.getResultSet())
                {
                    int cols = rs.getMetaData().getColumnCount();
                    StringBuilder sb = new StringBuilder();
                    while (rs.next())
                    {
                        List<String> row = new ArrayList<>();
                        sb.append(rows.isEmpty() ? "" : "&").append("record#").append(rows.size() + 1);
                        for (int c = 1; c <= cols; c++)
                        {
                            String v = rs.getString(c);
                            v = v == null ? "" : v;
                            row.add(v);
                            sb.append("&X^").append(c).append('_').append(c).append('#').append(v);
                        }
                        rows.add(row);
                    }
                    error_code = rows.isEmpty() ? 2 : 0;
                    rcv_buff = rows.isEmpty() ? "ErrorCode#2" : sb.toString();
                }
            }
        }
        catch (SQLException ex)
        {
            error_code = -1;
            rcv_buff = "ErrorCode#-1";
            System.out.println("request failed: " + ex.getMessage());
        }
    }

    // The values of one column over all rows; null when the last response has no such column.
    public List GetValuesFromTbl(String key)
    {
        Matcher m = COLUMN.matcher(key);
        if (!m.matches() || rows.isEmpty())
        {
            return null;
        }
        int col = Integer.parseInt(m.group(1)) + (m.group(2).isEmpty() ? 0 : m.group(2).charAt(0) - 'a' + 1);
        if (col < 1 || col > rows.get(0).size())
        {
            return null;
        }
        List values = new ArrayList();
        for (List<String> row : rows)
        {
            values.add(row.get(col - 1));
        }
        return values;
    }

    public boolean check_startup_credentials(int req_type)
    {
        return !Module_ID.isEmpty() && !Role_id.isEmpty();
    }

    public void AppLock()
    {
        lock.lock();
    }

    public void AppUnLock()
    {
        if (lock.isHeldByCurrentThread())
        {
            lock.unlock();
        }
    }
}
