// 本项目的服务端替身（server stand-in）的测试运行器：启动替身并把 jyddz.server 指向它；替身的包留在 Robolectric 沙箱之外。
// Umeng 的混淆字节码没有 stackmap，Robolectric 改写后无法通过校验，所以不改写它。
// Robolectric 按配置复用沙箱，而配置的 equals 不比较 doNotAcquirePackage：再列一个不取的类，免得用上普通运行器建的沙箱。
package com.drasalin.jyddz.server;

public class ServerTestRunner extends org.robolectric.RobolectricTestRunner {
    public ServerTestRunner(Class<?> c) throws org.junit.runners.model.InitializationError {
        super(c);
        System.setProperty("jyddz.server", StandInServer.get().baseUrl());
    }

    @Override
    protected org.robolectric.internal.bytecode.InstrumentationConfiguration createClassLoaderConfig(org.junit.runners.model.FrameworkMethod m) {
        return new org.robolectric.internal.bytecode.InstrumentationConfiguration.Builder(super.createClassLoaderConfig(m)).doNotAcquirePackage("com.drasalin.jyddz.server")
                .doNotAcquireClass(StandInServer.class.getName()).doNotInstrumentPackage("com.umeng").build();
    }
}
