/*
 * Process-wide helper singleton that wraps a PlatformApi for logging, JSON, timers, HTTP requests
 * and local storage. CreateUtils must run before getInstance, and each CreateUtils call adds a
 * reference that cleanup removes. Only the last cleanup releases the settings, clears the
 * singleton and cleans up every timer and request still registered in _cleanables. Timers and
 * requests are handed out as Cleanable wrappers, and scheduled actions and HTTP requests remove
 * their wrappers from that map when they fire or complete. The client id is loaded from local
 * storage by startFetchClientId under a timeout, may be replaced by setClientIdFromServer, and is
 * then saved back; failures are reported through log, err and ping.
 */
package com.conviva.utils;

import android.content.Context;

import com.conviva.platforms.AndroidApi;
import com.conviva.platforms.PlatformApi;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

public class Utils{
    /**
     * Static, so it is shared by every instance; log appends to it and getLogs swaps in a fresh
     * list, handing the old one to the caller.
     */
    private static List<String>  logBuffer =new LinkedList<String>();
	/**
	 * At this size log drops the oldest line before appending, so the buffer holds at most 32
	 * lines.
	 */
	private final int MAX_SIZE_LOGBUFFER=32;

    private static Utils _instance=null;

    /**
     * Number of CreateUtils calls not yet matched by cleanup; the constructor starts it at 1 for
     * the first call.
     */
    private int _referenceCount=0;
    private Settings _settings=null;
    private final String DEFAULT_CLIENT_ID="0";
    /**
     * Wrapper of the pending clientId load timeout, kept so a finished load or a server-supplied
     * id can cancel it; null when none is pending.
     */
    private Cleanable _loadClientIdTimeout=null;
    public String clientId=DEFAULT_CLIENT_ID;
    private final String _clientIdKey="clId";
    /**
     * Built once by initPing and reused for every later ping.
     */
    private String _pingUrl=null;
    /**
     * Re-entry guard for ping; true only while a ping is being built and sent.
     */
    private Boolean _isSendingPing=false;
    /**
     * Open timings, innermost last; created here only when measurements are enabled at
     * construction, otherwise created lazily by pushMeasurement.
     */
    private List<Measurement> _measurementStack=null;
    public String protocolVersion=null;
    public String device=null;
    public String os=null;
    public String osVersion=null;
    public String deviceVersion=null;
    public String deviceType=null;
    public String platform=null;
    /**
     * Every live wrapper from createTimer, scheduleAction and httpRequest, keyed by Cleanable id,
     * so the last cleanup can clean up whatever is still outstanding.
     */
    private Map<Integer, Cleanable> _cleanables=null;


    /**
     * Reached only through CreateUtils. Falls back to an AndroidApi built from the context when
     * the settings carry no platform API, then reads the device and OS descriptors once into the
     * public fields.
     */
    private Utils(Settings settings, Context context) throws Exception{
        _settings=settings;
        _referenceCount=1;

        _pingUrl=null;
        _isSendingPing=false;
        if(_settings.enablePerformanceMeasurements){
            _measurementStack=new ArrayList<Measurement>();
        }

        protocolVersion=_settings.protocolVersion;

        _cleanables=new HashMap<Integer, Cleanable>();

        //Get device info
        //Instantiate Android platform api if none was provided
        if(_settings.platformApi==null){
            _settings.platformApi=new AndroidApi(context);
        }

        if(_settings.platformApi==null){
            throw new Exception("PlatformApi is null");
        }

        device=_settings.platformApi.getDevice();
        deviceVersion=_settings.platformApi.getDeviceVersion();
        deviceType=_settings.platformApi.getDeviceType();
        os=_settings.platformApi.getOS();
        osVersion=_settings.platformApi.getOSVersion();
        platform=_settings.platformApi.getPlatform();
    }

    // Instance manager for CreateUtils module.
    // Only the first time it is called,
    // it creates an instance of settings.
    static public Utils CreateUtils(Map<String, Object> sysSettings, Context context) throws Exception{
        // The first call builds fresh settings and the instance; later calls merge the new
        // settings into the existing ones and add a reference, so each call needs one matching
        // cleanup.
        if(_instance==null){
            Settings settings = new Settings();
            settings.changeSettings(sysSettings);

            _instance=new Utils(settings, context);
        }else{
            _instance.getSettings().changeSettings(sysSettings);
            _instance._referenceCount++;
        }

        return _instance;
    }

    static public Utils getInstance() throws Exception{
        // Throws until CreateUtils has run, and again after the last cleanup has cleared the
        // singleton.
        if(_instance==null){
            throw new Exception("CreateUtils module has not been called");
        }
        return _instance;
    }

    // Cleanup function.
    public void cleanup(){
        _referenceCount--;

        // Only the call that brings the count to zero tears down; earlier calls just drop a
        // reference. Cleaning the collection runs each wrapper's cleanup action, which is the
        // Callable the platform returned for that timer or request.
        if(_referenceCount<=0){
            _settings=null;
            if(_instance==this){
                _instance=null;
            }

            if(_cleanables!=null){
                Cleanable.cleanupCollection(_cleanables);
                _cleanables=null;
            }
        }
    }

    /**
     * Example: clientId "12345.678" gives uuid "12345"; a clientId with no dot, such as the
     * default "0", gives a random number from 0 to 63999. The result reads
     * pingUrl?uuid=12345&comp= followed by the component name.
     */
    private void initPing(){
        if(_pingUrl==null){
            String uuid=null;
            if(clientId!=null){
                //Build uuid out of the clientId
                int index=clientId.indexOf('.');
                if(index>=0){
                    uuid=clientId.substring(0, index);
                }
            }
            if(uuid==null){
                //Generate Uuid rand
                uuid=new Integer(randInt()).toString();
            }
            _pingUrl=_settings.pingUrl+"?uuid="+uuid.toString()+"&comp="+_settings.pingComponentName;
        }
    }

    /**
     * Reports the exception by ping; a failure while pinging is only logged, so this handler does
     * not throw.
     */
    private void onUncaughtException(String locName, Exception e){
        try{
            ping("Uncaught exception: "+e.toString());
        }catch(Exception ex){
            err("Caught exception while sending ping: "+ex.toString());
        }
    }

    /**
     * Pops the innermost timing pushed by runProtected and logs its elapsed time, for example
     * "load took 12.0ms."; an empty stack is ignored.
     */
    private void popMeasurement(){
        if(_settings.enablePerformanceMeasurements){
            if(_measurementStack.size()>0){
                int index=_measurementStack.size()-1;
                Measurement measurement=_measurementStack.get(index);
                _measurementStack.remove(index);
                double currentTimeMs=epochTimeMs();
                double diffMs=currentTimeMs-measurement.startTimeMs;
                log(measurement.name+" took "+diffMs+"ms.");
            }
        }
    }

    private void pushMeasurement(String locName){
        if(_settings.enablePerformanceMeasurements){
            double startTimeMs=epochTimeMs();
            if(_measurementStack==null){
                _measurementStack=new ArrayList<Measurement>();
            }
            _measurementStack.add(new Measurement(locName, startTimeMs));
        }
    }

    /**
     * Form-encodes with UTF-8, so a space becomes '+'; used for the ping payload.
     */
    private String urlEncodeString(String str) throws UnsupportedEncodingException{
        return URLEncoder.encode(str, "UTF-8");
    }

    /**
     * Persists clientId as a one-entry map under the "clId" key. The map is JSON-encoded
     * asynchronously, the resulting string is passed to saveLocalData, and onSaved logs an error
     * if saving reports failure.
     */
    private void writeClientId(){
        Map<String, Object> data=null;
        data=new HashMap<String, Object>();
        data.put(_clientIdKey, clientId);

        final Utils thisObj=this;
        final CallableWithParameters.With1<Boolean> onSaved=new CallableWithParameters.With1<Boolean>(){
            public void exec(Boolean fSuccess){
                final Boolean fSuccessFinal=fSuccess;
                thisObj.runProtected(new Callable<Void>(){
                    public Void call() throws Exception{
                        if(!fSuccessFinal){
                            thisObj.err("An error occurred while saving the clientId.");
                        }
                        return null;
                    }
                }, "utils.writeClientId onSaved");
            }
        };

        thisObj.jsonEncode(data, new CallableWithParameters.With1<String>(){
            public void exec(String strDataToSave){
                _settings.platformApi.saveLocalData(strDataToSave, onSaved);
            }
        });
    }

    public Map<String, Object> jsonDecode(String json){
        return _settings.platformApi.jsonDecode(json);
    }

    public void jsonEncode(Object data, CallableWithParameters.With1<String> onComplete){
        _settings.platformApi.jsonEncode(data, onComplete);
    }

    /**
     * True if the class loads by name; any exception from the lookup gives false.
     */
    public boolean classExists(String className){
        boolean fExists=false;
        try{
            Class.forName(className);
            fExists=true;
        } catch(Exception e) {
            fExists=false;
        }
        return fExists;
    }

    //Public interface
    public Settings getSettings(){ return _settings; }
    public PlatformApi getPlatformApi(){ return _settings.platformApi; }

    public void err(String msg){ log("ERROR: "+msg); }

    /**
     * Writes to the console when logging is enabled, and always appends a timestamped copy to
     * logBuffer; for example, at 1500 ms the stored line begins "[1.500]".
     */
    public void log(String msg){
        logConsole(msg);

		String level="[" + String.format("%.3f", epochTimeMs()/1000)+"]";
		String fullMsg=level+" "+msg;
		if (logBuffer.size() >= MAX_SIZE_LOGBUFFER) {
			logBuffer.remove(0);
		}
		logBuffer.add(fullMsg);
    }

    // Returns all buffered log lines and starts a new buffer.
    public List<String> getLogs(int count){
        List<String> logs=logBuffer;
        logBuffer=new LinkedList<String>();
        return logs;
    }

    /**
     * Messages containing "ERROR:", as err produces, go to the platform's error console; all
     * others go to its normal log.
     */
    public void logConsole(String msg){
        if(_settings.enableLogging){
            if(msg.contains("ERROR:")){
                _settings.platformApi.consoleErr(msg);
            }else{
                _settings.platformApi.consoleLog(msg);
            }
        }
    }

    public void logSession(String msg, int sessionId){
        log("sid="+sessionId+" "+msg);
    }

    /**
     * Returns val when str does not parse; for example parseInt("abc", 5) gives 5, and
     * parseInt("42", 5) gives 42.
     */
    public int parseInt(String str, int val){
        int ret=val;
        try{
            ret=Integer.parseInt(str);
        }catch(Exception e){
            ret=val;
        }
        return ret;
    }

    public void ping(String data){
        try{
            // A ping requested while another is being sent is dropped; the flag is reset both
            // after sending and in the catch.
            if(!_isSendingPing){
                _isSendingPing=true;
                initPing();
                String url=_pingUrl+"&"+"d="+urlEncodeString(data);
                err("Ping: "+url);
                // GET with no callback; the returned wrapper stays in _cleanables until the
                // request completes.
                httpRequest(false, url, null, null, null);
                _isSendingPing=false;
            }
        }catch(Exception e){
            _isSendingPing=false;
            err("Failed to send ping");
        }
    }

    public int randInt(){
        int ret=0;
        // Math.random is below 1, so the result ranges from 0 to 63999.
        ret=(int)Math.floor(Math.random()*64000);
        return ret;
    }

    // Calls synchronously passed function in a protected scope.
    public <V> void runProtected(Callable<V> action, String locName){
        // Read once, so the pop after the call matches the push even if the setting changes inside
        // the action. Exceptions are not rethrown but are reported through onUncaughtException.
        Boolean fPerformanceMeasurements=_settings.enablePerformanceMeasurements;
        if(fPerformanceMeasurements){
            pushMeasurement(locName);
        }

        try{
            action.call();
        }catch(Exception e){
            onUncaughtException(locName, e);
        }

        if(fPerformanceMeasurements){
            popMeasurement();
        }
    }

    public double epochTimeMs(){
        return _settings.platformApi.epochTimeMs();
    }

    /**
     * The Callable returned by the platform timer becomes the wrapper's cleanup action. Unlike
     * scheduleAction, nothing removes the wrapper when the timer fires, so it stays in _cleanables
     * until it is cleaned up.
     */
    public Cleanable createTimer(Callable<Void> action, int msDelay, String locName){
        Cleanable wrapper=new Cleanable(_cleanables);
        wrapper.setCleanupAction(_settings.platformApi.createTimer(action, msDelay, locName));
        return wrapper;
    }

    public Cleanable scheduleAction(Callable<Void> action, int msDelay, String locName){
        final Cleanable wrapper=new Cleanable(_cleanables);

        // Wrap action to include cleanup.
        class WrappedAction implements Callable<Void>{
            private Callable<Void> _realAction=null;
            private Cleanable _cleanable=null;
            public Boolean actionHappened=false;
            public WrappedAction(Callable<Void> realAction, Cleanable cleanable){
                _realAction=realAction;
                _cleanable=cleanable;
            }
            /**
             * Unregisters the wrapper before running the real action; actionHappened stays false
             * if the action throws.
             */
            public Void call() throws Exception{
                if(_cleanable!=null){
                    _cleanable.cleanup();
                }
                _realAction.call();
                actionHappened=true;
                return null;
            }
        }
        WrappedAction wrappedAction=new WrappedAction(action, wrapper);
        wrapper.setCleanupAction(_settings.platformApi.createTimer(wrappedAction, msDelay, locName));
        // A platform that runs the action synchronously inside createTimer does so before
        // setCleanupAction, so the cleanup inside call found no action yet; cleaning up again runs
        // the Callable the platform returned.
        if(wrappedAction.actionHappened){
            wrapper.cleanup();
        }
        return wrapper;
    }

    public Cleanable httpRequest(Boolean fPost,
        String url,
        String postData,
        String headers,
        CallableWithParameters.With2<Boolean, String> onComplete){

        final Cleanable wrapper=new Cleanable(_cleanables);

        // Wrap callback to include cleanup.
        class WrappedCallback implements CallableWithParameters.With2<Boolean, String>{
            private CallableWithParameters.With2<Boolean, String> _onComplete=null;
            private Cleanable _cleanable=null;
            public WrappedCallback(Cleanable cleanable, CallableWithParameters.With2<Boolean, String> onComplete){
                _cleanable=cleanable;
                _onComplete=onComplete;
            }
            public void exec(Boolean fSuccess, String result){
                // Unregisters the request before delivering the result; onComplete may be null, as
                // it is for ping.
                _cleanable.cleanup();
                if(_onComplete!=null){
                    _onComplete.exec(fSuccess, result);
                }
            }
        }
        WrappedCallback wrappedCb=new WrappedCallback(wrapper, onComplete);

        wrapper.setCleanupAction(_settings.platformApi.httpRequest(fPost, url, postData, headers, wrappedCb));
        return wrapper;
    }

    public void setClientIdFromServer(String id, Boolean fPersist){
        // A server answer makes the pending local-load timeout unnecessary, so it is cancelled
        // first.
        if(_loadClientIdTimeout!=null){
            _loadClientIdTimeout.cleanup();
            _loadClientIdTimeout=null;
        }

        // Takes the server id only while clientId still holds the default, meaning nothing was
        // loaded from storage, and then saves it.
        if(clientId==DEFAULT_CLIENT_ID){
            clientId=id;
            log("Setting the client id to "+clientId+" (from server)");
            writeClientId();
        }
    }

    public void startFetchClientId(){
        // Starts from the default, so the timeout path and a failed load both leave clientId at
        // "0".
        clientId=DEFAULT_CLIENT_ID;
        final Utils thisObj=this;

        // Set action for cleanup timeout callback.
        final Callable<Void> onTimeout=new Callable<Void>(){
            public Void call() throws Exception{
                thisObj.log("Timeout in reading clientId. Using "+thisObj.DEFAULT_CLIENT_ID+".");
                thisObj.ping("Timeout in reading clientId. IGNORE waited "+_settings.loadDataTimeoutMs+"ms.");
                return null;
            }
        };

        // If local storage gives no answer within loadDataTimeoutMs, onTimeout only logs and
        // pings, and clientId keeps the default.
        _loadClientIdTimeout=thisObj.scheduleAction(onTimeout, _settings.loadDataTimeoutMs, "utils.readClientId timeout callback");

        // Set action for read callback.
        final CallableWithParameters.With2<Boolean, String> onLoad=new CallableWithParameters.With2<Boolean, String>(){
            public void exec(Boolean fSuccess, String strLoadedData){
                final Boolean fSuccessFinal=fSuccess;
                final String strLoadedDataFinal=strLoadedData;
                thisObj.runProtected(new Callable<Void>(){
                    public Void call(){
                        // Cancels the timeout first, so it cannot fire after the load has
                        // answered.
                        if(thisObj._loadClientIdTimeout!=null){
                            thisObj._loadClientIdTimeout.cleanup();
                            thisObj._loadClientIdTimeout=null;
                        }

                        Map<String, Object> data=thisObj.jsonDecode(strLoadedDataFinal);
                        String clientIdLoaded=null;
                        if(fSuccessFinal){
                            if(data!=null && data.containsKey(_clientIdKey)){
                                clientIdLoaded=data.get(_clientIdKey).toString();
                            }
                        }
                        // Rejects a missing value and the placeholders "0", "null" and the empty
                        // string, so only a real stored id replaces the default.
                        if(clientIdLoaded!=null && !clientIdLoaded.equals(DEFAULT_CLIENT_ID) &&
                            !clientIdLoaded.equals("null") && clientIdLoaded.length()>0){
                            thisObj.clientId=clientIdLoaded;
                            thisObj.log("Setting the client id to "+clientIdLoaded+" (from local storage)");
                        }else{
                            thisObj.log("Failed to load the client id from local storage");
                        }
                        return null;
                    }
                }, "utils.fetchClientId onLoad");
            }
        };
        // The read starts only after the timeout is scheduled, so even an immediate answer can
        // cancel it.
        _settings.platformApi.loadLocalData(onLoad);
    }
}
