package com.conviva.utils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

/**
 * Holds one cleanup action and registers itself in a shared map under an id, so a whole map of
 * pending work can be cleaned up in one call.
 */
public class Cleanable{
    private static int _nextCleanupId= 0;
    private Callable<Void> _cleanupAction=null;
    private int _id=0;
    private Map<Integer, Cleanable> _cleanupCollection=null;

    // Registers this object in the given collection under a new id,
    // so that it can later be cleaned up together with the collection.
    public Cleanable(Map<Integer, Cleanable> cleanupCollection){
        _cleanupCollection=cleanupCollection;

        // The counter is static, so ids are unique across every collection and not just within
        // one.
        _id=_nextCleanupId;
        _nextCleanupId++;
        _cleanupCollection.put(_id, this);
    }

    // Cleanup collection helper.
    public static void cleanupCollection(Map<Integer, Cleanable> collection){
        // Create a separate list of wrappers to cleanup.
        // When cleanup object, removes itself from collection.
        List<Cleanable> toCleanup=new ArrayList<Cleanable>();
        // Copy the values first: each cleanup() removes its entry, and removing while iterating
        // the map's own view would fail.
        Iterator<Cleanable> it=collection.values().iterator();
        while(it.hasNext()){
            toCleanup.add(it.next());
        }
        it=toCleanup.iterator();
        // Cleanup stored wrappers.
        while(it.hasNext()){
            // Cleanup object removes itself from collections.
            it.next().cleanup();
        }
        // Entries whose action threw are still in the map, because cleanup() removes only on
        // success; clear() drops them too.
        collection.clear();
    }

    public void setCleanupAction(Callable<Void> action){
        _cleanupAction=action;
    }

    // Attempts to cleanup. Assumes that no exceptions will be thrown.
    // If thrown will log an error and continue.
    public void cleanup(){
        try{
            if(_cleanupAction!=null){
                _cleanupAction.call();
            }
            // Reached only if the action did not throw.
            _cleanupCollection.remove(_id);
        }catch(Exception e){
            // Logging throws when no Utils instance exists, so that failure is swallowed as well.
            try{
                Utils.getInstance().err("failed to cleanup");
            }catch(Exception e2){
            }
        }
    }
}
