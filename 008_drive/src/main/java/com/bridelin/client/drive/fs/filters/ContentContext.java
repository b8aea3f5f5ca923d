/*
 * Holds one read or write for content hooks: file offset, data length and the byte array, fixed at
 * construction; the array is kept and returned as passed.
 */
package com.bridelin.client.drive.fs.filters;

public class ContentContext extends AppFilterContextBase {

    private long offset;
    private int dataLength;
    private byte[] data;
        
    public ContentContext(long offset, int dataLength, byte[] data)
    {
        this.offset = offset;
        this.dataLength = dataLength;
        this.data = data;
        
    }
    
    public long getOffset(){
        return offset;
    }
    
    public int getDataLength(){
        return dataLength;
    }
    
    public byte[] getData(){
        return data;
    }
}
