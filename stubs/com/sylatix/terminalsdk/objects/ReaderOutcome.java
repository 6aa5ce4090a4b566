// Stand-in for the terminal SDK's ReaderOutcome: the reader's result object that TransactionListener callbacks carry (its callers only pass it on).
package com.sylatix.terminalsdk.objects;

public class ReaderOutcome {
}
