// Stand-in for the device's data-acquisition package: pre-jobs read the file named by dataacq.file.
package android.epay;

import android.epay.DataAcq.StatisticsInfo;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;

public class DetectAcq
{
    public void doPreJob(int tagNo, int factorNo)
    {
        for (StatisticsInfo stat : readStatistics())
        {
            if ((stat.tagNo == tagNo) && (stat.factorNo == factorNo))
            {
                DataAcq.collect(stat);
            }
        }
    }

    public void doAllPreJob()
    {
        ArrayList<StatisticsInfo> stats = readStatistics();
        DataAcq.sCollected.clear();
        stats.forEach(DataAcq::collect);
    }

    public void checkLoadSuccess()
    {
        readStatistics();
    }

    private static ArrayList<StatisticsInfo> readStatistics()
    {
        String file = System.getProperty("dataacq.file");
        ArrayList<StatisticsInfo> stats = new ArrayList<>();
        try
        {
            for (String line : Files.readAllLines(Paths.get(file)))
            {
                String[] fields = line.split(",", 5);
                StatisticsInfo stat = new StatisticsInfo();
                stat.tagNo = Integer.parseInt(fields[0]);
                stat.factorNo = Integer.parseInt(fields[1]);
                stat.name = fields[2];
                stat.displayName = fields[3];
                stat.value = fields[4];
                stats.add(stat);
            }
        }
        catch (Exception e)
        {
            throw new UnsatisfiedLinkError("Cannot read " + file + ": " + e);
        }
        return stats;
    }
}
