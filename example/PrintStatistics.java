/*
 * Prints device statistics to standard output, one line each: given two arguments it looks up the
 * single statistic for that tag and factor number, otherwise it lists every statistic.
 */
import com.landicorp.epay.SystemStat;

public class PrintStatistics
{
    public static void main(String[] args) throws Exception
    {
        SystemStat systemStat = new SystemStat();
        // Stops with the load error before any lookup is made.
        systemStat.checkLibraryLoadSuccess();
        if (args.length == 2)
        {
            print(systemStat.getStatistics(Integer.parseInt(args[0]), Integer.parseInt(args[1])));
        }
        else
        {
            systemStat.getAllStatistics().forEach(PrintStatistics::print);
        }
    }

    private static void print(SystemStat.StatisticsInfo stat)
    {
        // A null result means nothing matched the pair.
        System.out.println((stat == null) ? "No such statistic"
                : stat.tagNo + " " + stat.factorNo + " " + stat.name + " " + stat.displayName + " " + stat.value);
    }
}
