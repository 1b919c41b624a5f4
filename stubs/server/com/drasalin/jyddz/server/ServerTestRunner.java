// 本项目的服务端替身（server stand-in）的测试运行器：启动替身并把 jyddz.server 指向它；替身的包留在 Robolectric 沙箱之外。
// Umeng 的混淆字节码没有 stackmap，Robolectric 改写后无法通过校验，所以不改写它。
package com.drasalin.jyddz.server;

public class ServerTestRunner extends org.robolectric.RobolectricTestRunner {
    public ServerTestRunner(Class<?> c) throws org.junit.runners.model.InitializationError {
        super(c);
        System.setProperty("jyddz.server", StandInServer.get().baseUrl());
    }

    @Override
    protected org.robolectric.internal.bytecode.InstrumentationConfiguration createClassLoaderConfig(org.junit.runners.model.FrameworkMethod m) {
        return new org.robolectric.internal.bytecode.InstrumentationConfiguration.Builder(super.createClassLoaderConfig(m)).doNotAcquirePackage("com.drasalin.jyddz.server")
                .doNotInstrumentPackage("com.umeng").build();
    }
}
