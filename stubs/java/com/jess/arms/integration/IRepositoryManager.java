// Stand-in for MVPArms' com.jess.arms.integration.IRepositoryManager (hands out the Retrofit services).
package com.jess.arms.integration;

public interface IRepositoryManager {

    /** The Retrofit service for the interface, created once and then reused. */
    <T> T obtainRetrofitService(Class<T> service);
}
