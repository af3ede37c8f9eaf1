// Stand-in for the spreadsheet format library, which cannot be had: IxriTra only constructs it.
package fileFormatUtil;

public class fileFormatUtil_2
{
}
