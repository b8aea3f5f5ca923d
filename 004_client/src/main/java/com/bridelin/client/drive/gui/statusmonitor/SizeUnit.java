/*
 * Turns a byte count into a short size such as "4.8 MB"; the constructor computes the number and
 * unit once, and toString joins them.
 */
package com.bridelin.client.drive.gui.statusmonitor;

public class SizeUnit {
	static String[] UNITS = {"B", "kB", "MB", "GB", "TB"};

	private long totalSize;
	private float size;
	private String units;
	
	public SizeUnit(long size)
	{
		this.totalSize = size;
		recountUnits();
	}
	
	public String getUnits()
	{
		return units;
	}
	
	public float getSize()
	{
		return size;
	}
	
	public long getTotalSize()
	{
		return totalSize;
	}

	private void recountUnits()
	{
		long unitSize = totalSize;
		int unitIndex = 0;
		
		// Example: 5,000,000 is shifted once to 4882 kB, which is still above 1024, so it becomes
		// 4882/1024 rounded to one decimal, 4.8 MB; counts of 1024 or less stay whole, e.g.
		// "1000.0 B".
		while ((unitSize >> 20) > 0)
		{
			unitSize = unitSize >> 10;
			unitIndex++;
		}
		
		size = unitSize;
		
		if (unitSize > 1024)
		{
			size = (float)(size / 1024.0);
			size = (float)(Math.round(size * 10) / 10.0);
			unitIndex++;
		}
	
		units = UNITS[unitIndex];
	}
	
	@Override
	public String toString()
	{
		return getSize() + " " + getUnits();
	}
}
