package com.rentetor.bil_lib.emv;

import androidx.annotation.IntDef;
import androidx.annotation.Nullable;

import com.rentetor.bil_lib.domain.HexUtil;
import com.rentetor.bil_lib.tlv.BerTlv;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@SuppressWarnings("unused")
public class EMVUtils {
	public static final String CARDHOLDER_VERIFICATION_METHOD = "cvm";
	public static final int CVM_CHIP_N_PIN = 0x01;
	public static final int CVM_SIGNATURE = 0x00;
	public static final String QPOS_DEMO_READER = "QPOS02700309116123000197";

	// Verification result
	public static final int CVM_COMPONENT_RESULT_UNKNOWN = 0x00;
	public static final int CVM_COMPONENT_RESULT_FAIL = 0x01;
	public static final int CVM_COMPONENT_RESULT_SUCCESS = 0x02;

	public static final int CVM_COMPONENT_CIPHER = 0x10;
	public static final int CVM_COMPONENT_ONLINE = 0x08;
	public static final int CVM_COMPONENT_SIGNATURE = 0x04;
	public static final int CVM_COMPONENT_PIN = 0x20;

	/**
	 * Get the verification result from a TLV hex string.
	 *
	 * @param tlvCVM TLV hex string containing EMV tag 9F34.
	 * @return the processed CVM result, or null if tag 9F34 is not present
	 */
	@Nullable
	public static CVMResult getCVM(String tlvCVM) {
		BerTlv tlv9f34 = BerTlv.find(HexUtil.hexStringToByteArray(tlvCVM), EMVTags.TAG_9F34_CH_VERIF_METHOD_RESULT);
		if (tlv9f34 == null) return null;
		return getCVMFrom9F34(tlv9f34.getValueAsHexString());
	}

	private static int getCVMFlags(byte cvmCode) {
		cvmCode = (byte) (cvmCode & 0x3F);
		if (cvmCode == 0x01) {//plaintext pin for offline;
			return CVM_COMPONENT_PIN;
		} else if (cvmCode == 0x02) {//enciphered pin for online;
			return CVM_COMPONENT_CIPHER | CVM_COMPONENT_ONLINE | CVM_COMPONENT_PIN;

		} else if (cvmCode == 0x03) {//plaintext pin for offline and signature;
			return CVM_COMPONENT_PIN | CVM_COMPONENT_SIGNATURE;

		} else if (cvmCode == 0x04) {//enciphered pin for offline;
			return CVM_COMPONENT_PIN | CVM_COMPONENT_CIPHER;

		} else if (cvmCode == 0x05) {//enciphered pin for offline and signature;
			return CVM_COMPONENT_PIN | CVM_COMPONENT_CIPHER | CVM_COMPONENT_SIGNATURE;

		} else if (cvmCode == 0x1e) {//signature (paper)
			return CVM_COMPONENT_SIGNATURE;
		}
		return 0;
	}

	@Nullable
	public static CVMResult getCVMFrom9F34(String value) {
		int iSvalue = Integer.parseInt(value, 16);
		byte cvmCode = (byte) ((iSvalue >> 16) & 0xFF);
		byte resCode = (byte) (iSvalue & 0xFF);
		int result = 0;
		result |= getCVMFlags(cvmCode);
		result |= getResultFlags(resCode);
		return new CVMResult(cvmCode, resCode, result, value);
	}

	@EMVUtils.CVResult
	private static int getResultFlags(byte resCode) {
		if (resCode == 0x02) {
			return CVM_COMPONENT_RESULT_SUCCESS;
		} else if (resCode == 0x01) {
			return CVM_COMPONENT_RESULT_FAIL;
		} else {
			return CVM_COMPONENT_RESULT_UNKNOWN;
		}
	}

	public static boolean isChipNPIN(int verResult) {
		return (verResult & 0x20) != 0;
	}

	@IntDef({CVM_COMPONENT_RESULT_UNKNOWN, CVM_COMPONENT_RESULT_FAIL, CVM_COMPONENT_RESULT_SUCCESS})
	@Retention(RetentionPolicy.SOURCE)
	public @interface CVResult {
	}
}
