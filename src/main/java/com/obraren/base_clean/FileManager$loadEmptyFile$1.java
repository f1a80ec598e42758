package com.obraren.base_clean;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import unnamed.LocalCacheManager;

/**
 * The block that FileManager.loadEmptyFile hands to launch (the name Kotlin gives such a lambda): it runs
 * the empty-file walk ({@link LoadEmptyFileKt#loadEmptyFile}) in the given scope for the given manager.
 */
public final class FileManager$loadEmptyFile$1 implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    private final CoroutineScope scope;
    private final LocalCacheManager manager;

    public FileManager$loadEmptyFile$1(CoroutineScope scope, LocalCacheManager manager, Continuation<? super Unit> completion) {
        this.scope = scope;
        this.manager = manager;
    }

    @Override
    public Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        LoadEmptyFileKt.loadEmptyFile(scope, manager);
        return Unit.INSTANCE;
    }
}
