package com.rendavia.locksfreezes.model.unlock;

public final class UnlockPromptStateKt {
}
