/*
 * Checks SystemStat against a CSV file in a temporary folder, whose path each test passes through
 * the process-wide dataacq.file property; because the file is rewritten under an existing
 * SystemStat, the tests show that the data is read anew on each call.
 */
package com.landicorp.epay;

import static org.junit.Assert.*;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class SystemStatTest
{
    @Rule
    public TemporaryFolder mFolder = new TemporaryFolder();

    private SystemStat write(String lines) throws Exception
    {
        File file = new File(mFolder.getRoot(), "stats.csv");
        Files.write(file.toPath(), lines.getBytes());
        // Set before construction and never cleared, so it stays set for later tests.
        System.setProperty("dataacq.file", file.getPath());
        return new SystemStat();
    }

    @Test
    public void getStatisticsCollectsTheAskedStatisticEachCall() throws Exception
    {
        SystemStat systemStat = write("1,2,a,A,1\n3,4,volt,Voltage,4,2 V\n");
        SystemStat.StatisticsInfo stat = systemStat.getStatistics(3, 4);
        // The fifth field keeps its comma, so the value is the whole "4,2 V".
        assertEquals("volt Voltage 3 4 4,2 V",
                stat.name + " " + stat.displayName + " " + stat.tagNo + " " + stat.factorNo + " " + stat.value);

        // Rewrites the file but keeps the old SystemStat, so the next lookup must see "3,9 V".
        write("3,4,volt,Voltage,3,9 V\n");
        assertEquals("3,9 V", systemStat.getStatistics(3, 4).value);
        assertNull(systemStat.getStatistics(9, 9));
    }

    @Test
    public void getAllStatisticsGivesEveryStatisticInOrder() throws Exception
    {
        ArrayList<SystemStat.StatisticsInfo> stats = write("5,1,paper,Paper,low\n4,1,swipes,Swipes,9\n").getAllStatistics();
        assertEquals(2, stats.size());
        assertEquals("paper", stats.get(0).name);
        assertEquals("swipes", stats.get(1).name);

        // An empty file must give an empty list, not null.
        assertTrue(write("").getAllStatistics().isEmpty());
    }

    @Test
    public void checkLibraryLoadSuccessPassesTheLoadFailureOn() throws Exception
    {
        SystemStat systemStat = write("");
        systemStat.checkLibraryLoadSuccess();

        // A file that does not exist must make the check throw with that file's name in the
        // message.
        System.setProperty("dataacq.file", "missing.csv");
        Throwable e = assertThrows(UnsatisfiedLinkError.class, systemStat::checkLibraryLoadSuccess);
        assertTrue(e.getMessage().contains("missing.csv"));
    }
}
