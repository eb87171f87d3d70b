package com.aldavik.dao;

import com.aldavik.entity.ThreadInfo;

import java.util.List;

/**
 * 对是thread信息增删改查的方法
 * 由DAO实现类进行实现
 * 
 *
 */
public interface ThreadDAO {

	/**
	 * 插入线程信息
	 * @param threadInfo  线程
	 */
	void insertThread(ThreadInfo threadInfo);

	/**
	 * 删除  线程
	 * @param url
	 * @param threadId
	 */
	void deleteThread(String url, int threadId);

	/**
	 * 更新
	 * @param url
	 * @param threadId
	 * @param finished
	 */
	void updateThread(String url, int threadId, long finished);

	/**
	 * 查询
	 * @param url
	 */
	List<ThreadInfo> getThread(String url);

	/**
	 * 查询线程是否存在
	 * @param url
	 * @param threadId
	 */
	boolean isExists(String url, int threadId);
}
