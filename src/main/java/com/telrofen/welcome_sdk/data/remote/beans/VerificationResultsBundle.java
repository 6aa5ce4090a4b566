package com.telrofen.welcome_sdk.data.remote.beans;

import android.content.Context;
import android.graphics.Color;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.core.util.Pair;

import com.telrofen.welcome_sdk.R;
import com.strings.cipher.PairCipherState;

import java.util.Map;

import okhttp3.ResponseBody;

import org.json.JSONObject;

public class VerificationResultsBundle {

    private static final long TABLE_MASK = 0x5000990411c79126L;

    private static final int OUTPUT_MASK = 0x359a;

    private static char cipherKey = '\u9123';

    private static char[] cipherTable = {};

    private Pair<String, ResultsStatus> statusPair;

    private IdVerificationResults idResults;

    private LivenessCheckResults livenessResults;

    private FacialRecognitionResults facialResults;

    private GovernmentValidationResults governmentResults;

    private Map<String, Object> extras;

    public VerificationResultsBundle() {}

    private VerificationResultsBundle(
            Pair<String, ResultsStatus> statusPair,
            IdVerificationResults idResults,
            LivenessCheckResults livenessResults,
            FacialRecognitionResults facialResults,
            GovernmentValidationResults govtResults,
            Map<String, Object> extras
    ) {
        this.statusPair = statusPair;
        this.idResults = idResults;
        this.livenessResults = livenessResults;
        this.facialResults = facialResults;
        this.governmentResults = govtResults;
        this.extras = extras;
    }

    // Decodes an obfuscated string through a digraph substitution table and stores it in noob[0].
    private static void decodeString(int n, String s0, byte k, Object[] noob) {
        char[] tmp = s0 != null ? s0.toCharArray() : (char[]) null;
        
        PairCipherState pl = new PairCipherState();
        
        char[] symbols = cipherTable;
                
        if(symbols != null) {
            char[] unmasked = new char[symbols.length];
            for(int counter = 0; counter < symbols.length; counter++) {
                unmasked[counter] = (char) (int) (symbols[counter] ^ TABLE_MASK);
            }
            symbols = unmasked;
        }
        
        char width = (char) (int) (TABLE_MASK ^ cipherKey);
        
        char[] res = new char[n];
        
        int pairedLength;
        
        if(n % 2 != 0) {
            pairedLength = n - 1;
            res[pairedLength] = (char)(tmp[pairedLength] - k);
        } else {
            pairedLength = n;
        }
        
        if(pairedLength > 1) {
            for(pl.index = 0; pl.index < pairedLength; ) {
        
                pl.first = tmp[pl.index];
                pl.second = tmp[pl.index + 1];
         
                if(pl.first == pl.second) {
                    res[pl.index] = (char)(pl.first - k);
                    res[pl.index + 1] = (char)(pl.second - k);
                } else {
            
                    pl.firstRow = pl.first / width;
                    pl.firstColumn = pl.first % width;
             
                    pl.secondRow = pl.second / width;
                    pl.secondColumn = pl.second % width;
             
             
                    if(pl.firstColumn == pl.secondColumn) {
                        pl.firstRow = (pl.firstRow + width - 1) % width;
                        pl.secondRow = (pl.secondRow + width - 1) % width;
              
                        res[pl.index] = symbols[pl.firstRow * width + pl.firstColumn];
                        res[pl.index + 1] = symbols[pl.secondRow * width + pl.secondColumn];
                    } else {
                      if(pl.firstRow == pl.secondRow) {
                          pl.firstColumn = (pl.firstColumn + width - 1) % width;
                          pl.secondColumn = (pl.secondColumn + width - 1) % width;
                    
                          res[pl.index] = symbols[pl.firstRow * width + pl.firstColumn];
                          res[pl.index + 1] = symbols[pl.secondRow * width + pl.secondColumn];
                      } else {
                          res[pl.index] = symbols[pl.firstRow * width + pl.secondColumn];
                          res[pl.index + 1] = symbols[pl.secondRow * width + pl.firstColumn];
                      }
                    }         
                }     
                pl.index += 2;
            }
        }        
        
        for(int i = 0; i < n; i++) {
            res[i] = (char)(res[i] ^ OUTPUT_MASK);
        }

      noob[0] = new String(res);
    }
    
    public static VerificationResultsBundle parse(final ResponseBody bodyResponse) {
        try {
            String instance = bodyResponse.string();
            
            final JSONObject root = new JSONObject(instance);
        
            
            String statusKey = null;
            {
                Object[] statusKeyHolder = new Object[1];
                decodeString((int)(7 + (ViewConfiguration.getPressedStateDuration() >> 16)), "", (byte)(102 - MotionEvent.axisFromString("")), statusKeyHolder);
                statusKey = ((String)statusKeyHolder[0]).intern();
        
            }
        
           Pair<String, ResultsStatus> statusPair = (root.optJSONObject(statusKey)!= null) ? com.telrofen.welcome_sdk.commons.utils.ResultsJsonParser.parseStatusPair(root.optJSONObject(statusKey)) : null;
           

            String idKey = null;
        
            {
                Object[] idKeyHolder = new Object[1];
                decodeString((int)(13 + TextUtils.indexOf("", '0', 0, 0)), "", (byte)(83 + Long.signum(ViewConfiguration.getGlobalActionKeyTimeout())), idKeyHolder);
                idKey = ((String)idKeyHolder[0]).intern();
        
            }
        
           IdVerificationResults idResults = (root.optJSONObject(idKey) != null) ? IdVerificationResults.parse(root.optJSONObject(idKey)) : null;
           

            String livenessKey = null;
            {
                Object[] livenessKeyHolder = new Object[1];
                float minVolume = AudioTrack.getMinVolume();
                decodeString((int)(8 + (minVolume > 0.0F ? 1 : (minVolume == 0.0F ? 0 : -1))), "", (byte)(86 + (ViewConfiguration.getScrollBarSize() >> 8)), livenessKeyHolder);
                livenessKey = ((String)livenessKeyHolder[0]).intern();
            }
            
            
           LivenessCheckResults livenessResults =  (root.optJSONObject(livenessKey) == null) ? null : LivenessCheckResults.parse(root.optJSONObject(livenessKey));
        
            String facialKey="";
            {
                Object[] facialKeyHolder = new Object[1];
                decodeString((int)(15 - TextUtils.getCapsMode("", 0, 0)), "", (byte)(1 +KeyEvent.normalizeMetaState( 0)), facialKeyHolder);
                facialKey = ((String)facialKeyHolder[0]).intern();
                
            }
            
            FacialRecognitionResults facialResults = null;
        
            if ((root.optJSONObject(facialKey) == null) ? false : true)  {
                facialResults = FacialRecognitionResults.parse(root.optJSONObject(facialKey));
            }
        
            String governmentKey= null;
            {
                Object[] governmentKeyHolder = new Object[1];
                decodeString((int)(20 - KeyEvent.keyCodeFromString("")), "", (byte)(90 + (TypedValue.complexToFloat(0) - 0 > 0 ? 1 : (TypedValue.complexToFloat(0) - 0 == 0 ? 0 : -1)) ), governmentKeyHolder);
                governmentKey = ((String)governmentKeyHolder[0]).intern();
            }
            
             GovernmentValidationResults govtValidationResults = (root.optJSONObject(governmentKey) != null ? GovernmentValidationResults.parse(root.optJSONObject(governmentKey)) : null);

            return new VerificationResultsBundle(
                    statusPair, 
                    idResults, 
                    livenessResults, 
                    facialResults, 
                    govtValidationResults,
                    
                    com.telrofen.welcome_sdk.commons.utils.ResultsJsonParser.toMap(root)
                );
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public final LivenessCheckResults livenessResults() {
        return livenessResults;
    }

    public final FacialRecognitionResults facialResults() {
        return facialResults;
    }

    public final IdVerificationResults idResults() {
        return idResults;
    }

    public final GovernmentValidationResults governmentResults() {
        return governmentResults;
    }

    public final ResultsStatus status() {
        return statusPair == null ? null : statusPair.second;
    }

    public final String statusLabel(Context context) {
        if(statusPair != null) {
            if (statusPair.second == ResultsStatus.MANUAL) {
                return context.getString(R.string.onboard_sdk_results_needs_review);
            }
            Object[] formatHolder = new Object[1];
            decodeString(6 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24), "", (byte) (5 - Color.argb(0, 0, 0, 0)), formatHolder);
            return String.format(((String) formatHolder[0]).intern(), statusPair.first);
        } else {
            return null;
        }
    }

    public final Map<String, Object> extras() {
        return extras;
    }

    // Rethrows any throwable without declaring checked exceptions.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
