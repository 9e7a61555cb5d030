package app.playlist;

import java.util.HashMap;

public class DefaultStringMap extends HashMap<String, String> { 

    public DefaultStringMap() {
        super();
        
        put(StringDecoder.decode(""), StringDecoder.decode(""));
        put(StringDecoder.decode(""), StringDecoder.decode(""));
        put(StringDecoder.decode(""), StringDecoder.decode(""));
        put(StringDecoder.decode(""), StringDecoder.decode(""));
        put(StringDecoder.decode(""), StringDecoder.decode(""));
 
    }

}
