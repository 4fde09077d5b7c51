// Stand-in for the device's data-acquisition package: holds what DetectAcq's pre-jobs collected.
package android.epay;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public class DataAcq
{
    public static class StatisticsInfo
    {
        public String name;
        public String displayName;
        public int tagNo;
        public int factorNo;
        public String value;
    }

    static final LinkedHashMap<String, StatisticsInfo> sCollected = new LinkedHashMap<>();

    static void collect(StatisticsInfo stat)
    {
        sCollected.put(stat.tagNo + "," + stat.factorNo, stat);
    }

    public StatisticsInfo getStatistics(int tagNo, int factorNo)
    {
        return sCollected.get(tagNo + "," + factorNo);
    }

    public ArrayList<StatisticsInfo> getAllStatistics()
    {
        return sCollected.isEmpty() ? null : new ArrayList<>(sCollected.values());
    }
}
