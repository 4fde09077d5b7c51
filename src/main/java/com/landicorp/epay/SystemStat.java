/*
 * Reads device statistics through the platform classes DataAcq and DetectAcq, and copies each
 * record field by field into this class's own StatisticsInfo type. The constructor creates both
 * helpers and turns a class missing at runtime into NoSupportException. Each public method repeats
 * the null check on both fields. The read methods first ask DetectAcq to run its preparation step,
 * then query DataAcq for a single tag and factor or for every record.
 */
package com.landicorp.epay;

import android.epay.DataAcq;
import android.epay.DetectAcq;

import java.util.ArrayList;

public final class SystemStat
{
    /**
     * Plain holder filled with a copy of each field of a DataAcq.StatisticsInfo; it keeps no link
     * to the source object.
     */
    public static class StatisticsInfo
    {
        public String name;	//The name of statistics
        public String displayName;	//The display name of statistics
        public int tagNo;
        public int factorNo;
        public String value;	//The value of statistics 
    }
    
    public static class NoSupportException extends Exception
    {
        public NoSupportException()
        {
            super();
        }
        
        public NoSupportException(String msg)
        {
            super(msg);
        }
        
        public NoSupportException(Throwable cause)
        {
            super(cause);
        }
        
        public NoSupportException(String msg, Throwable cause)
        {
            super(msg, cause);
        }
    }
    
    private DataAcq mDataAcq;
    
    private DetectAcq mDetectAcq;
    
    /**
     * NoClassDefFoundError is an Error, not an Exception, so only this explicit catch turns an
     * absent android.epay class into the checked NoSupportException.
     */
    public SystemStat() throws NoSupportException
    {
        try
        {
            mDataAcq = new DataAcq();
            mDetectAcq = new DetectAcq();
        }
        catch(NoClassDefFoundError e)
        {
            mDataAcq = null;
            mDetectAcq = null;
            throw new NoSupportException("Is dataacq package installed?");
        }
    }
    
    public StatisticsInfo getStatistics(int tagNo, int factorNo) throws NoSupportException
    {
    	if ((mDataAcq == null) || (mDetectAcq == null))
        {
            throw new NoSupportException("Is dataacq package installed?");
        }
        
        // Preparation is run for the same tag and factor pair before DataAcq is read.
        mDetectAcq.doPreJob(tagNo, factorNo);

        DataAcq.StatisticsInfo stat = mDataAcq.getStatistics(tagNo, factorNo);
        // A null record from DataAcq is passed back to the caller as null rather than raised as an
        // error.
        if (stat == null)
        {
            return null;
        }
        else
        {
            StatisticsInfo ret = new StatisticsInfo();
            ret.name = stat.name;
            ret.displayName = stat.displayName;
            ret.tagNo = stat.tagNo;
            ret.factorNo = stat.factorNo;
            ret.value = stat.value;
            return ret;
        }
    }
    
    public ArrayList<StatisticsInfo> getAllStatistics() throws NoSupportException
    {
    	if ((mDataAcq == null) || (mDetectAcq == null))
        {
            throw new NoSupportException("Is dataacq package installed?");
        }
        
        mDetectAcq.doAllPreJob();

    	ArrayList<DataAcq.StatisticsInfo> stats = mDataAcq.getAllStatistics();
        ArrayList<StatisticsInfo> ret = new ArrayList<StatisticsInfo>();
        // A null list from DataAcq gives an empty list, so callers never get null here; records
        // are copied in list order.
        if (stats != null)
        {
            StatisticsInfo temp;
            for (DataAcq.StatisticsInfo stat : stats)
            {
                temp = new StatisticsInfo();
                temp.name = stat.name;
                temp.displayName = stat.displayName;
                temp.tagNo = stat.tagNo;
                temp.factorNo = stat.factorNo;
                temp.value = stat.value;
                ret.add(temp);
            }
        }
        
        return ret;
    }
    
    public void checkLibraryLoadSuccess() throws NoSupportException
    {
    	if ((mDataAcq == null) || (mDetectAcq == null))
        {
            throw new NoSupportException("Is dataacq package installed?");
        }
        
        // Returns normally only when both helpers exist and DetectAcq's own check returns without
        // throwing.
        mDetectAcq.checkLoadSuccess();
    }
}
