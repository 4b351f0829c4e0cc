package com.zendesk.android.transaction;

import java.util.ArrayList;
import java.util.List;

public class TransactionManager {
    /**
     * -1 marks "no open transaction", so -1 cannot serve as a real transaction id.
     */
    private static final long NO_VALUE = -1L;
    private boolean isActive = false;
    private long currentActiveTransactionId = NO_VALUE;
    private final List<Long> appliedTransactionIds = new ArrayList<>();

    public boolean isActive() {
        return isActive;
    }

    /**
     * Begins a transaction, rolling back the current transaction first if there is one.
     */
    public void beginTransaction(long transactionId) {
        // Nested transactions are not kept: the open one is dropped without being added to
        // appliedTransactionIds.
        if (isActive || currentActiveTransactionId != NO_VALUE) {
            // Do not support nested transactions so rollback
            rollbackCurrentTransaction();
        }
        isActive = true;
        currentActiveTransactionId = transactionId;
    }

    /**
     * Rolls back a current in-progress transaction.
     */
    public void rollbackCurrentTransaction() {
        isActive = false;
        currentActiveTransactionId = NO_VALUE;
    }

    /**
     * Commits the current in-progress transaction.
     */
    public void commitCurrentTransaction() {
        isActive = false;
        // Committing with no open id only clears the active flag; NO_VALUE is never recorded.
        if (currentActiveTransactionId != NO_VALUE) {
            appliedTransactionIds.add(currentActiveTransactionId);
            currentActiveTransactionId = NO_VALUE;
        }
    }

    public void reset() {
        rollbackCurrentTransaction();
        appliedTransactionIds.clear();
    }

    public long getCurrentActiveTransactionId() {
        return currentActiveTransactionId;
    }

    /**
     * Returns the internal list, not a copy, in commit order; the same id may appear more than
     * once.
     */
    public List<Long> getAppliedTransactionIds() {
        return appliedTransactionIds;
    }
}
