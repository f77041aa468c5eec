/*
 * Resolves a TestService through the Koin instance that the given repository exposes.
 */
package com.lorvinix.ext

import com.lorvinix.TestService
import com.lorvinix.repository.AppRepository

/**
 * 通过指定 [repository] 中获取 [TestService]
 */
fun TestService.get(repository: AppRepository): TestService {
    return repository.getKoin().get<TestService>()
}
