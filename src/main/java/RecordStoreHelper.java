/*
 * Reads and writes strings in MIDP record stores named by an id, turning each string into bytes
 * with the platform default encoding. Each instance method opens the store, walks its records
 * through an enumeration where needed, and closes it again, keeping the open store and enumeration
 * in fields for that span. Updates and deletes find a record by case-insensitive text match and
 * change only the first one found. Errors are printed and swallowed, so callers learn of them only
 * through a null result or an unchanged store.
 */
import javax.microedition.rms.RecordEnumeration;
import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreException;
import javax.microedition.rms.RecordStoreNotFoundException;

public final class RecordStoreHelper
{  
 
    private RecordStore recordStore;
   
    private RecordEnumeration enumRecords;
    //recordStoreManagement

    public final void saveRecord(String id,String strData)
    {  
        try
            {
        	// Passing true creates the store if it does not exist yet, so the first save under an
        	// id makes the store.
        	recordStore=RecordStore.openRecordStore(id, true);
        	byte[] data=strData.getBytes();
        	recordStore.addRecord(data,0,data.length);
                recordStore.closeRecordStore();
                System.out.println(id+" :"+strData);
            }
        catch(RecordStoreException err)
            {
               err.printStackTrace();
            }	
    }
    
    public final String[] loadRecords(String id)
    {

        byte[] data=null;
        String newrecord=null;
        String[] allRecords=null;
        int ii = 0;
        try
            {
              
            	recordStore=RecordStore.openRecordStore(id, true);	
            	// No filter and no comparator, so records come back in the order the
            	// implementation chooses; keepUpdated is true.
            	enumRecords=recordStore.enumerateRecords (null, null, true);
            	// Sized from the record count before walking; a store with 3 records gives an
            	// array of 3, and an empty store gives an empty array.
            	allRecords=new String[recordStore.getNumRecords()];
                while (enumRecords.hasNextElement())
                    {
                       int recordId=enumRecords.nextRecordId();
                       data=recordStore.getRecord(recordId);
                       newrecord=new String(data);
                       allRecords[ii]=newrecord;
                       ii++;
                    }
                recordStore.closeRecordStore();
              
            }
        catch(RecordStoreException err)
            {
               err.printStackTrace();
            }
        catch(Exception err)
	    {
	    err.printStackTrace();
	    }
          // Null if opening or counting the store failed.
          return allRecords;
    }   
     
    public final String  loadRecord(String id)
    {
        byte[] data=null;
        String newrecord=null;
      
        try
            {
              
            	recordStore=RecordStore.openRecordStore(id, true);	
            	enumRecords=recordStore.enumerateRecords (null, null, true);
                // Each pass overwrites newrecord, so the result is the last record in enumeration
                // order, or null for an empty store.
                while (enumRecords.hasNextElement())
                    {
                       int recordId=enumRecords.nextRecordId();
                       data=recordStore.getRecord(recordId);
                       newrecord=new String(data);
                       
                    }
                recordStore.closeRecordStore();
              
            }
        catch(RecordStoreException err)
            {
               err.printStackTrace();
            }
        catch(Exception err)
	    {
	    err.printStackTrace();
	    }
          return newrecord;
    }  
    
  
    public final void updateRecord(String id,String oldData,String newData)
    {
        byte[] data=null;
        String newrecord=null;
        try
            {
            	recordStore=RecordStore.openRecordStore(id, true);	
            	enumRecords=recordStore.enumerateRecords (null, null, true);
               
                while (enumRecords.hasNextElement())
                    {

                       int recordId=enumRecords.nextRecordId();
                       data=recordStore.getRecord(recordId);
                       newrecord=new String(data);
                       // Matching ignores case, so old text "note" also finds a stored "Note"; the
                       // break leaves any later duplicates untouched.
                       if (newrecord.equalsIgnoreCase(oldData))
                           {
                                   data=newData.getBytes();
                        		   // setRecord replaces the bytes in place, keeping the same
                        		   // record id.
                        		   recordStore.setRecord(recordId, data, 0, data.length);
                               break;
                           }

                    }
                recordStore.closeRecordStore();
                  
            }
               
        catch(Exception err)
            {
                err.printStackTrace();
            }
        
       
    }
    /**
     * Static, unlike the other methods; RMS refuses to delete a store that is still open or does
     * not exist, and that exception is only printed.
     */
    public static void deleteStore(String id)
    	{
    		try{
    			RecordStore.deleteRecordStore(id);
    		}
    		catch(RecordStoreException err)
    		{
    			err.printStackTrace();
    		}
    	}

     public final void deleteRecord(String id,String data)
    {
        byte[] recordData=null;
        String newrecord=null;
        System.out.println("Data to be deleted is :"+data);
        try
            {
        	recordStore=RecordStore.openRecordStore(id, true);	
        	enumRecords=recordStore.enumerateRecords (null, null, true);
                while (enumRecords.hasNextElement())
                    {
                	int recordId=enumRecords.nextRecordId();
                	recordData=recordStore.getRecord(recordId);
                	newrecord=new String(recordData);
                	// Same first-match, case-insensitive rule as updateRecord.
                	if (newrecord.equalsIgnoreCase(data))
                            {
                                 recordStore.deleteRecord(recordId);
                                break;
                            }

                    }
                recordStore.closeRecordStore();
                System.out.println("Deletion Completed");
              
            }
        catch(Exception err)
            {
           	 err.printStackTrace();
            }
       
    }   
     
    public final boolean storeExists(String id)
    {
        try
            {
        	// Passing false means a missing store is not created; RMS raises
        	// RecordStoreNotFoundException instead, which is reported as false.
        	recordStore=RecordStore.openRecordStore(id, false);	 
                recordStore.closeRecordStore();
            }
        catch(RecordStoreNotFoundException err)
            {
                return false;
            }
        catch(RecordStoreException err)
            {
               // Any other store error is printed and the method still returns true.
               err.printStackTrace();
            }
         return true;
    }
}
