package com.bridelin.client.drive.tools;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.lang.ref.SoftReference;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 *  Provides access to a random access file but using an internal buffer.
 *  Buffer sizes are clamped between 128 bytes and 10 MB; the default size is 1MB.<br>
 *
 *  The buffer is held using a SoftReference. If a buffer is not needed for a period of time it may be reclaimed by the
 *  JVM garbage collector in order to reduce memory load. When getBuffer() finds the buffer reclaimed, the buffer state
 *  is invalidated and the underlying file pointer synchronized.
 */
public class BufferedRandomAccessFile{
      /**
       * Fixed-size holder for the byte array; its size is final, so every refill reads the same
       * maximum length the array was created with.
       */
      private static class Buffer{
	  static final int BUF_SIZE_DEFAULT=1048576;//1MB
	  static final int BUF_SIZE_MIN=128;
	  static final int BUF_SIZE_MAX=10*1024*1024;//10MB
			    
	  int getSize(){return size;}//ensure the value of the buffer size is constant
	  Buffer( int size ){
	      buffer = new byte[size];
	      this.size=size;
	  }
	  
	  byte[] buffer;
	  final int size;
      }
      
      /**
       * Size used whenever assureBuffer creates a new Buffer; constructors given a size clamp it
       * to BUF_SIZE_MIN..BUF_SIZE_MAX.
       */
      int bufferSize = Buffer.BUF_SIZE_DEFAULT;
      
      /**
       *  Define the buffer.
       *  Even if the buffer is available and the file data synchronized, the buffer may have been Reclaimed by the JVM.
       */
      private SoftReference<Buffer> buffer;
      
      /** Index to next position to read or write in the array underlying buffer. */
      int bufPos;
      /** Index to last byte filled plus one, in the array underlying buffer. */
      int bufEnd;
      /** Position in file currently synchronized. */
      long realPos;
      /** Wrapped RandomAccessFile used to perform physical I/O. */
      RandomAccessFile wrappedRAF;
      
      private String name=null;
	  
      /**
       * No buffer is allocated here; the first read creates it through assureBuffer.
       */
      public BufferedRandomAccessFile( File handle, String mode )throws FileNotFoundException{
	  init();
	  wrappedRAF = new RandomAccessFile(handle, mode);
	  this.name=handle.getAbsolutePath();
      }
      
      public BufferedRandomAccessFile( String name, String mode )throws FileNotFoundException{
	  init();
	  wrappedRAF = new RandomAccessFile(name, mode);
	  this.name=name;
      }
      
      public BufferedRandomAccessFile( File handle, String mode, int bufferSize )throws FileNotFoundException{
	  init();
	  wrappedRAF = new RandomAccessFile(handle, mode);
	  this.name=handle.getAbsolutePath();
	  // Out-of-range sizes are clamped rather than rejected: 64 becomes 128, 20 MB becomes 10 MB.
	  if( bufferSize < Buffer.BUF_SIZE_MIN ){
	    this.bufferSize=Buffer.BUF_SIZE_MIN;
	    Logger.getLogger( BufferedRandomAccessFile.class.getName() ).info( "Size of buffer too small." );
	  }else if( bufferSize > Buffer.BUF_SIZE_MAX ){
	    this.bufferSize = Buffer.BUF_SIZE_MAX;
	    Logger.getLogger( BufferedRandomAccessFile.class.getName() ).info( "Size of buffer too big." );
	  }else
	    this.bufferSize = bufferSize;       
      }
      
      public BufferedRandomAccessFile( String name, String mode, int bufferSize )throws FileNotFoundException{
	  init();
	  wrappedRAF = new RandomAccessFile(name, mode);
	  this.name=name;
	  if( bufferSize < Buffer.BUF_SIZE_MIN ){
	    this.bufferSize=Buffer.BUF_SIZE_MIN;
	    Logger.getLogger( BufferedRandomAccessFile.class.getName() ).info( "Size of buffer too small." );
	  }else if( bufferSize > Buffer.BUF_SIZE_MAX ){
	    this.bufferSize = Buffer.BUF_SIZE_MAX;
	    Logger.getLogger( BufferedRandomAccessFile.class.getName() ).info( "Size of buffer too big." );
	  }else
	    this.bufferSize = bufferSize;       
      }
      
      private void init(){
	  bufEnd=0;
	  bufPos=0;
	  realPos=0;
      }
      
      /**
       *  Returns the buffer on which perform read/write operations.
       *  The buffer may be missing if the JVM reclaimed it.
       *  @return the buffer, or null if it was never created or was reclaimed.
       */
      private Buffer getBuffer(){
	  Buffer buf = null;
	  if( buffer != null ){
	    buf = buffer.get();
	    // bufPos and bufEnd still describe the lost buffer, so invalidateBuffer can seek the file
	    // back to the logical position before they are reset to 0.
	    if( buf == null ){//buffer reclaimed, garbage collected
		try{
		    invalidateBuffer();
		}catch( IOException ex ){
		    Logger.getLogger( BufferedRandomAccessFile.class.getName() ).log(Level.SEVERE, ex.getMessage(), ex );
		}
	    }
	  }
	  return buf;
      }
      
      /**
       *  Returns a valid buffer.
       *  The underlying buffer may be created
       *  @return a valid buffer
       */
      private Buffer assureBuffer(){
	  Buffer buf = getBuffer();
	  if( buf == null ){
	    try{
		buf = new Buffer( bufferSize );
		buffer = new SoftReference<Buffer>( buf );
		// Resynchronizes the file pointer with the logical position before the first fill of the
		// new buffer.
		invalidateBuffer();
	    }catch( IOException ex ){
		Logger.getLogger( BufferedRandomAccessFile.class.getName() ).log(Level.SEVERE, ex.getMessage(), ex );
	    }
	  }
	  return buf;
      }
      
      /**
       *  Fills the buffer from the current file offset.
       *  Updates bufPos and bufEnd, and realPos.
       */
      private int fillBuffer(  Buffer buf )throws IOException{
	  // Reads from the file pointer, which always equals realPos, so afterwards the buffer covers
	  // file bytes [realPos-n, realPos).
	  int n = wrappedRAF.read(buf.buffer, 0, buf.getSize() );
	  if( n >= 0 ){
	    realPos += n;
	    bufEnd = n;
	    bufPos = 0;
	  }else//EOF
	    invalidateBuffer();
	  
	  return n;
      }
      
      /**
       *  Invalidates the buffer.
       *  Updates filepointer if needed.
       */
      private void invalidateBuffer() throws IOException{
	  // The file pointer only has to move back when unread bytes remain. With realPos 1000, bufEnd
	  // 400 and bufPos 100, it seeks to 700. Writes always go straight to the file, so nothing is
	  // flushed here.
	  if( bufEnd!=bufPos ){
	    if( realPos-bufEnd+bufPos < 0 )
		System.err.println("invalidate buffer: seeking to negative value: "+(realPos-bufEnd+bufPos) +
					"; realPos: "+realPos+"; bufEnd: "+bufEnd+"; bufPos: "+bufPos );
	    else{
		wrappedRAF.seek( realPos - bufEnd + bufPos ); 
		realPos = realPos - bufEnd + bufPos;
	    }
	    if( realPos != wrappedRAF.getFilePointer() )
		System.err.println("invalidate buffer: in the middle: realPos is different from underlying file pointer." +
		    (name==null?"":name) );
	  }else{
	    if( realPos != wrappedRAF.getFilePointer() )
		System.err.println("invalidate buffer: We are at the end of buffer: realPos is different from underlying file pointer." +
		    (name==null?"":name) );
	  }
	  bufEnd=0;
	  bufPos=0;
      }

      public synchronized int read()throws IOException {
	  Buffer buf = assureBuffer();
	  
	  if( bufPos >= bufEnd ){
	    if( fillBuffer( buf ) < 0 )
		return -1;
	  }
	  
	  // Covers a fill that returned 0 bytes.
	  if( bufEnd==0 )
	    return -1;
	  else
	    return buf.buffer[bufPos++] & 0xff;
      }
      
      /**
       *  If needed, buffer is filled from the underlying RandomAcccessFile.<br>
       *
       *  System.arraycopy is done from the buffer to the buffer received as
       *  parameter starting at index <i>off</i> and for the length <i>len</i>.
       */
      public synchronized int read( byte[] b, int off, int len )throws IOException {
	  // A zero length returns 0 without touching the buffer, even at end of file.
	  if( len==0 )
	    return 0;
	  Buffer buf = assureBuffer();
	  int read = 0;
	  // Copies across refills. With len 10 and 4 bytes left, it copies 4, refills, then copies 6.
	  // It returns -1 only if end of file is hit before any byte is copied; otherwise it returns
	  // the partial count.
	  while( true ){
	    //number of unread bytes left in buffer
	    int leftover = bufEnd - bufPos;
	    if( leftover==0 ){
		if( fillBuffer( buf ) < 0 )
		    // EOF reached
		    return -1;
	    }else if( len <= leftover ){
		// arraycopy the buffer
		System.arraycopy( buf.buffer, bufPos, b, off + read, len );
		bufPos += len;
		read += len;
		return read;
	    }else{
		// copy all the buffer
		System.arraycopy( buf.buffer, bufPos, b, off + read, leftover );
		bufPos += leftover;
		len -= leftover;
		read += leftover;
		if( fillBuffer( buf ) < 0 )
		    // EOF reached
		    return read;
	    }
	  }
      }
      
      public synchronized void close()throws IOException {
	  wrappedRAF.close();
      }
      
      /**
       *  @return real position of file pointer
       */
      public synchronized long getFilePointer() throws IOException {
	  // Logical position is the start of the buffered window plus bufPos: realPos 1000, bufEnd
	  // 400, bufPos 100 gives 700.
	  return realPos - bufEnd + bufPos;
      }
      
      public synchronized void seek(long pos) throws IOException {
	  // optimize seeking in current buffer
	  long n = realPos - pos;
	  // A target inside the buffered window [realPos-bufEnd, realPos) only moves bufPos, with no
	  // I/O. Seeking to 700 with realPos 1000 and bufEnd 400 gives n 300 and bufPos 100.
	  if( n>=0 && n<bufEnd )
	    bufPos = bufEnd - (int) n;
	  else{
	    // Drops the buffer before moving the file pointer, so realPos and the empty buffer agree
	    // with the new position.
	    invalidateBuffer();
	    wrappedRAF.seek( pos );
	    realPos = pos;
	  }
      }
      
      /**
       * Reads the file's length directly; since every write is passed through to the file, it
       * includes all writes.
       */
      public long length() throws IOException{
	  return wrappedRAF.length();
      }
      
      public synchronized void setLength( long newLength ) throws IOException {
	  // A cut inside the buffered window trims bufEnd so bytes past the new end are no longer
	  // served. realPos 1000, bufEnd 400 and newLength 900 give bufEnd 300 and realPos 900.
	  // RandomAccessFile.setLength also pulls its pointer back to 900. A cut below the window
	  // drops the buffer via seek; a cut at or above realPos leaves it untouched.
	  if( newLength>=realPos-bufEnd && newLength<realPos ){
	    // small decrease in file size
	    long n = realPos-newLength;
	    // set new real position
	    realPos = newLength;
	    bufEnd = (int)(bufEnd-n);
	    // set buffer position
	    if( newLength < getFilePointer() )
		bufPos = bufEnd;
	  }else if( newLength<realPos-bufEnd ){
	    // anything not currently buffered was changed
	    seek( newLength );
	  }
	  wrappedRAF.setLength( newLength );
      }
      
      /**
       *  If the range of received bytes is contained into the buffer, an
       *  arraycopy is performed.<p>
       *
       *  If not, a write is performed on the underlying random access file.
       *  Buffer is invalidated if needed.
       *  @throws IOException if an I/O error occurs
       */
      public synchronized void write(byte[] b, int off, int len) throws IOException {
	  // A zero length writes nothing and leaves the position unchanged.
	  if( len==0 )
	    return;
	  
	  // Writes never create a buffer; they only keep an existing one consistent.
	  Buffer buf = getBuffer();
	  
	  try{
	    if( buf != null ){
		// Every branch writes to the file first. If the data lies within unread buffered bytes, it
		// is copied over them and the pointer is restored to realPos. If it fits in the array from
		// bufPos, the window is cut at the end of the write. Otherwise the buffer is dropped.
		if( bufEnd-bufPos >= len ){
		    // requested data currently in sequential buffer
		    wrappedRAF.seek( realPos - bufEnd + bufPos );
		    wrappedRAF.write( b, off, len );
		    // restore the underlying file pointer
		    wrappedRAF.seek( realPos );
		    // arraycopy remaining data into buffer
		    System.arraycopy( b, off, buf.buffer, bufPos, len );
		    bufPos += len;
		}else if( buf.getSize()-bufPos >= len ){
		    // write can be performed without completely flushing the buffer
		    // get current position
		    long saveCurrentPointer = realPos-bufEnd+bufPos;
		    // set real file pointer
		    wrappedRAF.seek( saveCurrentPointer );
		    // write out into file
		    wrappedRAF.write( b, off, len );
		    // arraycopy data into buffer
		    System.arraycopy( b, off, buf.buffer, bufPos, len );
		    // advance real position
		    realPos = saveCurrentPointer + len;
		    // advance buffer position
		    bufPos += len;
		    // make end of data at this point too
		    bufEnd = bufPos;
		}else{
		    // data does not fit into the buffer
		    // drop buffered data and synchronize the file pointer
		    invalidateBuffer();
		    // write directly
		    wrappedRAF.write( b, off, len );
		    // adjust real position
		    realPos += len;
		}
	    }else{
		// have no buffer currently, just write
		invalidateBuffer();
		// Any reclaimed buffer was already invalidated by getBuffer, so the file pointer sits at
		// the logical position.
		wrappedRAF.write( b, off, len );
		realPos += len;
	    }
	  }catch( IOException ex ){
	    // After a failed write the buffer may no longer match the file, so it is dropped before
	    // the exception is rethrown.
	    if( buf != null )
		invalidateBuffer();
	    throw ex;
	  }
      }
}
